/*
 * Registers the extension type, whose factory is ConstructorKey's no-argument constructor.
 */
package unnamed;

/**
 * The JVM extension node of a read constructor (JvmConstructorExtension).
 */
public final class ConstructorKey {
    public static final ExtensionType TYPE = new ExtensionType(ConstructorKey.class, ConstructorKey::new);
}
