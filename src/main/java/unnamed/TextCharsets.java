/*
 * Re-exposes Kotlin's UTF_8 charset as a Java constant; the class cannot be instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Kotlin's Charsets. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
