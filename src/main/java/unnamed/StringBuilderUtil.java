/*
 * Ends a builder with a number and a closing character: a builder holding "id=" with 7 and ')'
 * gives "id=7)".
 */
package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Appends the value and the closing char and returns the text built. */
    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
