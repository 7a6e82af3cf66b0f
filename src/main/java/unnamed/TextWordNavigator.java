/*
 * Splits laid-out text into page-sized ranges, a page being the rounded height of the semantics
 * node's bounds in root. following runs from an offset to the end of the line before the one a
 * page lower, and preceding runs back to the line one page height above. Both return null for
 * empty text, for an offset with nothing beyond it, or when reading the bounds throws
 * IllegalStateException. Both use getLineEdgeOffset for the range edges.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextWordNavigator extends TextSegmentIterator {
    public static TextWordNavigator instance;
    public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
    /**
     * layoutResult and node must both be assigned before any method here runs; a null field leads
     * to Checks.throwUninitialized.
     */
    public TextLayoutResult layoutResult;
    public SemanticsNode node;

    @Override
    public final int[] following(int i2) {
        // An offset at or past the text length has no following page.
        if (getText().length() > 0 && i2 < getText().length()) {
            int pageHeight;
            try {
                SemanticsNode node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                Rect bounds = node.getBoundsInRoot();
                // Rounded height of the node in root coordinates; bounds from 100.4 to 400.9 give
                // 301.
                pageHeight = Math.round(bounds.getBottom() - bounds.getTop());
            } catch (IllegalStateException unused) {
                return null;
            }
            // Negative offsets start from 0.
            if (i2 <= 0) {
                i2 = 0;
            }
            TextLayoutResult layout = this.layoutResult;
            if (layout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            int startLine = layout.getMultiParagraph().getLineForOffset(i2);
            TextLayoutResult layout2 = this.layoutResult;
            if (layout2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            // Point one page height below the top of the starting line.
            float endTop = layout2.getMultiParagraph().getLineTop(startLine) + pageHeight;
            TextLayoutResult layout3 = this.layoutResult;
            if (layout3 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            MultiParagraph paragraphs = layout3.getMultiParagraph();
            float lastLineTop = paragraphs.getLineTop(paragraphs.getLineCount() - 1);
            TextLayoutResult layout4 = this.layoutResult;
            int endLine;
            // If that point is above the last line's top, the line under endTop is used; otherwise
            // the line count is used, which is one past the last line.
            if (endTop < lastLineTop) {
                if (layout4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layout4.getMultiParagraph().getLineForVerticalPosition(endTop);
            } else {
                if (layout4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layout4.getMultiParagraph().getLineCount();
            }
            // Stepping back one keeps the line cut by the page edge out of this page; with 10
            // lines and endTop past the last top, endLine ends as 9.
            endLine--;
            // With Ltr, a left-to-right paragraph gives its line end minus one, so adding 1 ends
            // the range at the line end; any other paragraph gives its line start plus one.
            return getRange(i2, getLineEdgeOffset(endLine, ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] preceding(int i2) {
        if (getText().length() > 0 && i2 > 0) {
            int pageHeight;
            try {
                SemanticsNode node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                Rect bounds = node.getBoundsInRoot();
                pageHeight = Math.round(bounds.getBottom() - bounds.getTop());
            } catch (IllegalStateException unused) {
                return null;
            }
            int length = getText().length();
            // Offsets past the end are clamped to the text length.
            if (length <= i2) {
                i2 = length;
            }
            TextLayoutResult layout = this.layoutResult;
            if (layout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            int endLine = layout.getMultiParagraph().getLineForOffset(i2);
            TextLayoutResult layout2 = this.layoutResult;
            if (layout2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            // Point one page height above the top of the offset's line.
            float startTop = layout2.getMultiParagraph().getLineTop(endLine) - pageHeight;
            int startLine;
            if (startTop > 0.0f) {
                TextLayoutResult layout3 = this.layoutResult;
                if (layout3 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layout3.getMultiParagraph().getLineForVerticalPosition(startTop);
            } else {
                startLine = 0;
            }
            // From the very end of the text, the start moves down one line as long as it stays
            // above endLine.
            if (i2 == getText().length() && startLine < endLine) {
                startLine++;
            }
            // With Rtl, a right-to-left paragraph gives its line end minus one, and any other
            // paragraph gives its line start.
            return getRange(getLineEdgeOffset(startLine, rtlDirection), i2);
        }
        return null;
    }

    /**
     * Returns the line start when the paragraph direction at that start differs from direction;
     * otherwise returns getLineEnd with visibleEnd false, minus one, so a line ending at 20 gives
     * 19.
     */
    public final int getLineEdgeOffset(int i2, ResolvedTextDirection direction) {
        TextLayoutResult layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layout.getLineStart(i2);
        TextLayoutResult layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        ResolvedTextDirection paragraphDirection = layout2.getParagraphDirection(lineStart);
        TextLayoutResult layout3 = this.layoutResult;
        if (direction != paragraphDirection) {
            if (layout3 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            return layout3.getLineStart(i2);
        }
        if (layout3 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        return layout3.getMultiParagraph().getLineEnd(i2, false) - 1;
    }
}
