// shared: R8-outlined text checks
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    /**
     * A streamed transcript piece is a full text unless it starts with whitespace, which marks a
     * fragment to append (" world" after "Hello").
     */
    public static boolean isFullText(String text) {
        return text.isEmpty() || !Character.isWhitespace(text.charAt(0));
    }
}
