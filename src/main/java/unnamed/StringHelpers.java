// shared: R8-outlined Kotlin string helpers (kotlin.text)
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean contains(String text, char c) {
        // Case-sensitive search for a single character.
        return StringsKt.contains((CharSequence) text, c, false);
    }

    public static int combineHash(String value, int acc, int mul) {
        // One step of a polynomial hash: ("a", 3, 31) gives (97 + 3) * 31 = 3100.
        return (value.hashCode() + acc) * mul;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        // Seeds the builder with a and appends the rest in order. The builder is returned, not a
        // String, so more can be appended.
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /**
     * Appends a then b and returns the whole text; the builder keeps it.
     */
    public static String finishBuilder(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Pads with leading zeros up to the length. */
    public static String padStart(int length, String text) {
        // padStart(4, "7") gives "0007"; text that is already long enough, such as "123" at length
        // 2, comes back unchanged.
        return StringsKt.padStart(text, length, '0');
    }
}
