/*
 * Wraps one TextLayoutResult and builds a ParagraphLayout over its multi-paragraph once at
 * construction; lineLeft and lineRight read a line's horizontal bounds straight from the result.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** Hands on to a Compose TextLayoutResult. */
public final class TextLayoutSnapshot {
    public final TextLayoutResult result;
    public final ParagraphLayout paragraphs;

    public TextLayoutSnapshot(TextLayoutResult result) {
        this.result = result;
        this.paragraphs = new ParagraphLayout(result.getMultiParagraph());
    }

    public float lineLeft(int line) {
        return this.result.getLineLeft(line);
    }

    public float lineRight(int line) {
        return this.result.getLineRight(line);
    }
}
