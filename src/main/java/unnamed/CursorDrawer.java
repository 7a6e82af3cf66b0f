/*
 * Draws a text field's content, then the cursor line at the selection start when the blink alpha
 * is not zero. The selection start is mapped through the offset mapping, and the position comes
 * from the latest layout result.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursor_androidKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/** A text field's content with its cursor drawn over it, at the animation's current alpha. */
public final class CursorDrawer implements Callback {
    public final CursorAnimationState animator;
    public final OffsetMapping offsets;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final Brush brush;

    public CursorDrawer(CursorAnimationState animator, OffsetMapping offsets, TextFieldValue value,
            LegacyTextFieldState state, Brush brush) {
        this.animator = animator;
        this.offsets = offsets;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ContentDrawScope scope = (ContentDrawScope) scopeArg;
        // The content is drawn first, so the cursor line is painted over the text.
        scope.drawContent();
        float alpha = animator.getCursorAlpha();
        // At alpha zero the cursor is invisible in this blink phase, so the offset mapping and the
        // layout lookup are skipped.
        if (alpha != 0.0F) {
            // The selection start is an offset in the original text; originalToTransformed
            // converts it to an offset in the displayed text.
            int offset = offsets.originalToTransformed(CursorLines.selectionStart(value));
            TextLayoutResultProxy layout = state.getLayoutResult();
            // Before the first layout there is no result, so an empty rect at the origin is used
            // and the line is drawn at the top-left with zero height.
            Rect rect = layout != null ? layout.getValue().getCursorRect(offset) : new Rect(0.0F, 0.0F, 0.0F, 0.0F);
            // Only the rect's left, top and bottom are used, and the thickness is Compose's
            // default cursor thickness in dp.
            CursorLines.draw(scope, brush, rect.getLeft(), rect.getTop(), rect.getBottom(),
                    TextFieldCursor_androidKt.getDefaultCursorThickness(), alpha);
        }
        return kotlin.Unit.INSTANCE;
    }
}
