/*
 * Works out, on first use, where a dragged selection handle snaps: to the start or end of the word
 * at offset, clipped to the handle's line. The edge is chosen so the selection grows outward and
 * avoids landing on the other handle's offset.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of Compose's selection adjustment: the handle's anchor snapped to the boundary of
 * the word under it, kept on the handle's line.
 */
public final class WordSnap implements Function0<Selection.AnchorInfo> {
    public final SelectableInfo info;
    public final int offset;
    public final int otherOffset;
    public final SelectionLayout layout;
    public final Lazy<Integer> currentLine;

    public WordSnap(SelectableInfo info, int offset, int otherOffset, SelectionLayout layout, Lazy<Integer> currentLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Selection.AnchorInfo invoke() {
        TextLayoutResult text = info.getTextLayoutResult();
        int line = currentLine.getValue();
        long boundary = TextLayouts.wordBoundary(text, offset);
        // The long carries the word start in its high 32 bits and the end in its low 32, so the
        // word 5..9 arrives as (5 << 32) | 9.
        int wordStart = (int) (boundary >> 32);
        int wordEnd = (int) (boundary & 4294967295L);
        // A word that runs over several lines is cut at the line's start or end.
        int lastLine = text.getLineCount() - 1;
        // Math.min clamps line to the last line when the handle's line lies past the text.
        int start = text.getLineForOffset(wordStart) == line ? wordStart : text.getLineStart(Math.min(line, lastLine));
        int end = text.getLineForOffset(wordEnd) == line ? wordEnd : text.getLineEnd(Math.min(line, lastLine), false);
        // If one word edge equals the other handle's offset, the opposite edge is used so the
        // selection doesn't become empty.
        if (start == otherOffset) {
            return info.anchorForOffset(end);
        }
        if (end == otherOffset) {
            return info.anchorForOffset(start);
        }
        boolean isStart = layout.isStartHandle();
        boolean isCrossed = layout.getCrossStatus() == CrossStatus.CROSSED;
        int snapped;
        // An uncrossed start handle or a crossed end handle sits at the lower end, so it takes the
        // word start; otherwise it takes the word end. For the word 4..9 with offset 6, an
        // uncrossed start handle gives 4 and an uncrossed end handle gives 9.
        if (isStart ^ isCrossed) {
            snapped = offset <= end ? start : end;
        } else {
            snapped = offset >= start ? end : start;
        }
        return info.anchorForOffset(snapped);
    }
}
