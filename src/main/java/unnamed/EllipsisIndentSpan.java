/*
 * Leading-margin span that takes no width but, on an ellipsized last line, shifts the canvas right
 * by the summed left and right ellipsis paddings before the line is drawn.
 */
package unnamed;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (!(layout == null || paint == null)) {
            // Argument i6 is the start offset of the line being drawn, so only the layout's final
            // line is adjusted.
            int lineIndex = layout.getLineForOffset(i6);
            if (lineIndex == layout.getLineCount() - 1) {
                ThreadLocal threadState = LayoutCaches.threadState;
                if (layout.getEllipsisCount(lineIndex) > 0) {
                    float ellipsisStart = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
                    float shift = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint) + ellipsisStart;
                    // A zero total needs no correction, so the canvas is left untranslated.
                    if (shift == 0.0f) {
                        return;
                    }
                    canvas.getClass();
                    canvas.translate(shift, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Zero, so the span never adds indentation; its only effect is the translation above.
        return 0;
    }
}
