/*
 * Registers its class with a constructor reference, so the extension type can create instances.
 */
package unnamed;

/**
 * The JVM extension node of a read function (JvmFunctionExtension).
 */
public final class FunctionKey {
    public static final ExtensionType TYPE = new ExtensionType(FunctionKey.class, FunctionKey::new);
}
