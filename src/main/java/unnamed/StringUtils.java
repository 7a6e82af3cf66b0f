// shared: R8-outlined Kotlin string helpers
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** Pads with leading zeros up to the length. */
    public static String padStart(int length, String text) {
        // padStart(3, "42") gives "042"; text that is already long enough stays as it is.
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text or text made only of whitespace.
        return StringsKt.isBlank(text);
    }
}
