package unnamed;

/** A kind of metadata extension (kotlin-metadata's MetadataExtensions). */
public abstract class Extension {
}
