/*
 * Wraps a laid-out MultiParagraph and answers two hit-test questions: a character offset for a
 * point, and a line for a height.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraph;

/** Hands on to a Compose MultiParagraph: the laid-out paragraphs of a text. */
public final class ParagraphLayout {
    public final MultiParagraph paragraph;

    public ParagraphLayout(MultiParagraph paragraph) {
        this.paragraph = paragraph;
    }

    /** The character offset nearest the packed point. */
    public int offsetForPosition(long point) {
        return TextPositions.offsetForPosition(this.paragraph, point);
    }

    public int lineForVertical(float y) {
        // Returns the index of the line that contains height y.
        return this.paragraph.getLineForVerticalPosition(y);
    }
}
