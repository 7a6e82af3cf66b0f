/*
 * Static Java entry points to the packed-colour helpers of Colors; each one forwards its argument
 * unchanged.
 */
package unnamed;

/** Packed Compose colors (Long) for Java callers, handing on to Colors. */
public final class ColorKt {
    public static final long UNSPECIFIED = Colors.UNSPECIFIED;

    /** Read, and left unused, by SpanStyle.hashCode. */
    public static final int HASH_SEED = 0;

    private ColorKt() {
    }

    /**
     * True when both Longs pack the same Color, which comes down to comparing their bits.
     */
    public static boolean colorEquals(long a, long b) {
        return Colors.equalsColor(a, b);
    }

    /** The text of a packed color, as Color.toString gives it. */
    public static String toArgbValue(long color) {
        return Colors.colorToString(color);
    }
}
