/*
 * Turns one hex character into a value from 0 to 15 through Character.digit, so 'b' or 'B' gives
 * 11, and throws where digit would return -1, as it does for 'g'.
 */
package unnamed;

/** okio's hex digit decoding. */
public final class HexDigits {
    private HexDigits() {
    }

    /** The value of a hex digit (either case); any other character is an argument failure. */
    public static int digitValue(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
