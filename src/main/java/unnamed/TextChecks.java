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
        // An empty piece counts as full, because only a first character can mark a fragment.
        return text.isEmpty() || !Character.isWhitespace(text.charAt(0));
    }

    /** Empty or only whitespace, as Kotlin's isBlank. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        // Follows Kotlin's contains: with ignoreCase true, "Rain" contains "rain", and an empty
        // other is contained in any text.
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(String text, char c) {
        // An exact char match, true when c occurs anywhere in text.
        return text.indexOf(c) >= 0;
    }
}
