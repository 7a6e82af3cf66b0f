/*
 * Only a ClassDeclaration flagged as a companion object passes; null or any other declaration
 * gives false.
 */
package unnamed;

/** kotlin-reflect's DescriptorUtils checks on the renderer copy's declarations. */
public final class DescriptorUtil {
    private DescriptorUtil() {
    }

    public static boolean isCompanion(Declaration declaration) {
        return declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).isCompanionObject();
    }
}
