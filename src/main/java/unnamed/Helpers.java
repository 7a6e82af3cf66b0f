// shared: R8-outlined helpers of several kinds
package unnamed;

/**
 * Stateless static helpers; the private constructor prevents instances.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Joins the three strings in order; a null argument shows up as the text null.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A layout node's composite key hash set (NodeUpdater.setHash), then its hook run (NodeUpdater.runHook). */
    public static void setHashAndAttach(int hash, androidx.compose.runtime.Composer composer, NodeSetter setter,
            androidx.compose.runtime.Composer hookComposer, NodeHook hook) {
        // The hash is always set through composer before the hook runs through hookComposer.
        NodeUpdater.setHash(composer, hash, setter);
        NodeUpdater.runHook(hookComposer, hook);
    }
}
