/*
 * Static wrappers that let Java code call Kotlin's replace and startsWith. replace always matches
 * case, while startsWith takes ignoreCase from the caller.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.replace and startsWith. */
public final class StringOps {
    private StringOps() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
