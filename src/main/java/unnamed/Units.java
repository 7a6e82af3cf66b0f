/*
 * Static equality check on packed long values.
 */
package unnamed;

/** Compares TextUnitType values. */
public final class Units {
    private Units() {
    }

    public static boolean areEqual(long type, long other) {
        return type == other;
    }
}
