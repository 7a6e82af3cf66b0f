// shared: R8-outlined Kotlin string helpers (replace, startsWith, ...)
package unnamed;

import kotlin.text.StringsKt;

/**
 * Static Java entry points to Kotlin string functions; the replacements here always match case
 * exactly.
 */
public final class StringPredicates {
    private StringPredicates() {
    }

    /** Every oldChar replaced by newChar. */
    public static String replaceChar(String text, char oldChar, char newChar) {
        // "a-b-c" with '-' to '_' gives "a_b_c".
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether the two texts are equal, ignoring case when ignoreCase is set. */
    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        // Tolerates null: two nulls are equal, and a null against a non-null is not.
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // An empty prefix always matches.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** text without the delimiter's characters at either end. */
    public static String trimDelimiter(String delimiter, String text) {
        // Each character of delimiter counts on its own, so "<>" strips any run of '<' and '>'
        // from both ends: "<<a>" gives "a".
        return StringsKt.trim(text, delimiter.toCharArray()).toString();
    }
}
