/*
 * A small helper for finishing text in a StringBuilder that the caller owns.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the value and the closing char and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        // The builder keeps both additions, so later appends land after the closing char.
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
