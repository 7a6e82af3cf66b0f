package unnamed;

/**
 * The JVM extension of the Kotlin metadata readers: with it the readers also take annotations,
 * JVM signatures and the JVM extension fields.
 */
public final class JvmMetadataExtension implements MetadataExtension {
}
