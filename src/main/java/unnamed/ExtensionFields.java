/*
 * Static slots for the JVM metadata extensions that the readers look up, one ExtensionField per
 * piece of JVM-specific data.
 */
package unnamed;

/**
 * The JVM extensions of the metadata messages (JvmProtoBuf) that the readers take. Nothing in
 * this copy sets them: they stay null until the JVM metadata protos register their extensions.
 */
public final class ExtensionFields {
    /**
     * These are public, non-final statics, so any code may assign them, and readers see whatever
     * was assigned last.
     */
    public static ExtensionField constructorSignature;
    public static ExtensionField methodSignature;
    public static ExtensionField lambdaClassOriginName;
    public static ExtensionField propertySignature;
    public static ExtensionField propertyFlags;
    public static ExtensionField isRaw;
    public static ExtensionField classFlags;
    public static ExtensionField moduleName;
    public static ExtensionField localVariables;
    public static ExtensionField anonymousObjectOriginName;

    private ExtensionFields() {
    }
}
