// shared: R8-outlined Kotlin string extensions
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing characters that Kotlin's Char.isWhitespace accepts.
        return StringsKt.trim(text);
    }
}
