package unnamed;

/** The companion object of EmbeddedResource. */
public final class EmbeddedResourceCompanion {
}
