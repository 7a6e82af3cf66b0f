/*
 * Exposes Compose's line-through decoration as STRIKETHROUGH, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Compose text decorations under the names the screens use. */
public final class TextDecorations {
    public static final TextDecoration STRIKETHROUGH = TextDecoration.Companion.getLineThrough();

    private TextDecorations() {
    }
}
