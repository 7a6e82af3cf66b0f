// shared: R8-outlined helpers of several kinds
package unnamed;

public final class Support {
    private Support() {
    }

    /**
     * Joins a, b and c in that order into a new string; a null argument appears as the text null,
     * as Java string concatenation gives.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Updater.set of a layout node's composite key hash (see NodeUpdater.setHash). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.setHash(composer, value, setter);
    }
}
