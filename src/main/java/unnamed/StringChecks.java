/*
 * Gives Java code Kotlin's isBlank: true for empty text or text made only of whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.isBlank for Java callers. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
