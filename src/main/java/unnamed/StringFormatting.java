/*
 * Appends a number and a closing character and returns the text; the builder keeps what was
 * appended.
 */
package unnamed;

public final class StringFormatting {
    private StringFormatting() {
    }

    /** Appends the value and the closing char and returns the text built. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
