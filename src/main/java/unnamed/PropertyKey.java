/*
 * TYPE pairs this class with its no-argument constructor, PropertyKey::new.
 */
package unnamed;

/**
 * The JVM extension node of a read property (JvmPropertyExtension).
 */
public final class PropertyKey {
    public static final ExtensionType TYPE = new ExtensionType(PropertyKey.class, PropertyKey::new);
}
