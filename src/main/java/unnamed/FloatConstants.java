/*
 * Holds one int constant, zero, fixed at 0 during class initialization.
 */
package unnamed;

public abstract class FloatConstants {
    public static final int zero;

    static {
        zero = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
