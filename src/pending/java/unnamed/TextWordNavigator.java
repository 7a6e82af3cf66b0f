package unnamed;

/**
 * Moves through text one page at a time. A page is the height of the node's bounds in the root,
 * rounded to whole pixels.
 */
public final class TextWordNavigator extends TextSegmentIterator {
    public static TextWordNavigator instance;
    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public TextLayout layoutResult;
    public SemanticsNodeRef node;

    @Override
    public final int[] following(int i2) {
        // Returns null for empty text or for a start offset at or past the end of the text.
        if (getText().length() > 0 && i2 < getText().length()) {
            int pageHeight;
            try {
                SemanticsNodeRef node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                Bounds bounds = node.getBoundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException unused) {
                return null;
            }
            if (i2 <= 0) {
                i2 = 0;
            }
            TextLayout layout = this.layoutResult;
            if (layout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            int startLine = layout.multiParagraph.getLineForOffset(i2);
            TextLayout layout2 = this.layoutResult;
            if (layout2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            // The target is one page below the start line's top. For example, a line top of 120
            // with a page height of 300 gives 420.
            float endTop = layout2.multiParagraph.getLineTop(startLine) + pageHeight;
            TextLayout layout3 = this.layoutResult;
            if (layout3 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            MultiParagraphLayout paragraphs = layout3.multiParagraph;
            float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
            TextLayout layout4 = this.layoutResult;
            int endLine;
            // If the page reaches the last line's top or goes past it, the range runs through the
            // final line.
            if (endTop < lastLineTop) {
                if (layout4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layout4.multiParagraph.getLineForVerticalPosition(endTop);
            } else {
                if (layout4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layout4.multiParagraph.lineCount;
            }
            // Step back one line: from the line at the target position, or from lineCount down to
            // the last valid line index.
            endLine--;
            // The range end is exclusive, so it is one past the edge offset of the end line.
            return getRange(i2, getLineEdgeOffset(endLine, ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] preceding(int i2) {
        if (getText().length() > 0 && i2 > 0) {
            int pageHeight;
            try {
                SemanticsNodeRef node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                Bounds bounds = node.getBoundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException unused) {
                return null;
            }
            // Offsets past the end are clamped to the text length.
            int length = getText().length();
            if (length <= i2) {
                i2 = length;
            }
            TextLayout layout = this.layoutResult;
            if (layout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            int endLine = layout.multiParagraph.getLineForOffset(i2);
            TextLayout layout2 = this.layoutResult;
            if (layout2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            float startTop = layout2.multiParagraph.getLineTop(endLine) - pageHeight;
            int startLine;
            if (startTop > 0.0f) {
                TextLayout layout3 = this.layoutResult;
                if (layout3 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layout3.multiParagraph.getLineForVerticalPosition(startTop);
            } else {
                startLine = 0;
            }
            // When starting from the very end of the text and the range spans more than one line,
            // the range begins one line later.
            if (i2 == getText().length() && startLine < endLine) {
                startLine++;
            }
            return getRange(getLineEdgeOffset(startLine, rtlDirection), i2);
        }
        return null;
    }

    /**
     * When direction differs from the paragraph's direction, this returns the line start.
     * Otherwise it returns the line's last offset, which is end minus one. For example, a line
     * covering 10 to 19 with end 20 gives 19 or 10.
     */
    public final int getLineEdgeOffset(int i2, TextDirection direction) {
        TextLayout layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layout.getLineStart(i2);
        TextLayout layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirection paragraphDirection = layout2.getParagraphDirection(lineStart);
        TextLayout layout3 = this.layoutResult;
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
        return layout3.multiParagraph.getLineEnd(i2, false) - 1;
    }
}
