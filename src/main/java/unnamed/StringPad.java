// shared: R8-outlined Kotlin string helpers (trim, split, search, padding)
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Static wrappers over kotlin.text for Java callers. Each hands its arguments straight to
 * StringsKt, so results and exceptions are Kotlin's own.
 */
public final class StringPad {
    private StringPad() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimChars(String text, char... chars) {
        // Returns a CharSequence; stripChars does the same trim and turns the result into a
        // String.
        return StringsKt.trim(text, chars);
    }

    /** Strips the given characters from both ends. */
    public static String stripChars(String text, char... chars) {
        return StringsKt.trim(text, chars).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits at any of the delimiters; mask is the Kotlin default-argument mask (ignoreCase and limit defaulted). */
    public static List<String> split(CharSequence text, char[] delimiters, int mask) {
        // Always case-sensitive with no limit: "a,b;c" on ',' and ';' gives [a, b, c], and
        // adjacent delimiters give empty strings.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // The search starts at startIndex and gives -1 when other is not found.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        // False when either range runs past the end of its text.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** Pads with leading zeros up to the length. */
    public static String padStart(int length, String text) {
        // 12 becomes "0012" at length 4.
        return StringsKt.padStart(text, length, '0');
    }

    public static String stripPrefix(String prefix, String text) {
        // The prefix comes first in the arguments; text without that prefix comes back unchanged.
        return StringsKt.removePrefix(text, prefix);
    }

    /** The text before the last delimiter, or missing when there is none. */
    public static String cutAtChar(char delimiter, String text, String missing) {
        // cutAtChar('/', "a/b/c", "x") gives "a/b"; text with no '/' gives "x".
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static void requireNonNegativeLimit(int limit) {
        // Throws IllegalArgumentException for a negative limit.
        StringsKt.requireNonNegativeLimit(limit);
    }
}
