/*
 * Returns the parsed Integer, or null when text is not a valid decimal int or overflows an int.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Hands on to Kotlin's string-to-number parsing (kotlin.text). */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
