/*
 * Packs eleven small callbacks into one Callback class: the id fixed at construction picks the
 * branch that invoke runs. Each branch casts its argument to the type it expects and usually calls
 * the stored block. Most branches return UnitValue.INSTANCE, while ids 8 and 9 and every id not
 * matched by a case return the block's result instead.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ActionInvoker2 implements Callback {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int id;
    public final Action block;

    public ActionInvoker2(int i, Action action) {
        this.id = i;
        this.block = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Object none = null;
        switch (i) {
            // Writes the block's numeric result into the target as a float, so a block yielding 2
            // stores 2.0f.
            case 0:
                ((FloatTarget) obj).set(((Number) ((Action) this.block).call()).floatValue());
                return UnitValue.INSTANCE;
            // The flag's value is ignored and the block just runs, though a null argument throws
            // NullPointerException on unboxing.
            case 1:
                ((Boolean) obj).booleanValue();
                ((Action) this.block).call();
                return UnitValue.INSTANCE;
            // Cases 2, 3 and 4 do the same work: the record's message comes from
            // LogText.safeMessage applied to the block, and its cause is cleared.
            case 2:
                LogRecord $this$applyLevel = (LogRecord) obj;
                $this$applyLevel.message = LogText.safeMessage(this.block);
                $this$applyLevel.cause = null;
                return UnitValue.INSTANCE;
            case 3:
                LogRecord $this$applyLevel2 = (LogRecord) obj;
                $this$applyLevel2.message = LogText.safeMessage(this.block);
                $this$applyLevel2.cause = null;
                return UnitValue.INSTANCE;
            case 4:
                LogRecord $this$applyLevel3 = (LogRecord) obj;
                $this$applyLevel3.message = LogText.safeMessage(this.block);
                $this$applyLevel3.cause = null;
                return UnitValue.INSTANCE;
            // The error here, like the offset in case 6, is only cast; the block runs without it.
            case 5:
                Throwable error = (Throwable) obj;
                ((Action) this.block).call();
                return UnitValue.INSTANCE;
            case 6:
                Offset it = (Offset) obj;
                ((Action) this.block).call();
                return UnitValue.INSTANCE;
            case 7:
                SemanticsPropertyReceiver httpRequestBuilder = (SemanticsPropertyReceiver) obj;
                Object obj2 = ((Action) this.block).call();
                // NaN counts as no value and falls back to 0
                Float value = (Float) (!Float.isNaN(((Number) obj2).floatValue()) ? obj2 : none);
                float f = value != null ? value.floatValue() : 0.0f;
                // The range is always 0 to 1. For example, a block yielding NaN reports progress
                // 0.0 of 0..1.
                ClosedFloatingPointRange scale = RangesKt.rangeTo(0.0f, 1.0f);
                // A step count of 0 tells Compose the progress is continuous rather than split
                // into discrete steps.
                ProgressBarRangeInfo headerValue = new ProgressBarRangeInfo(f, scale, 0);
                SemanticsPropertyKey key = HeaderKeys.CONTENT;
                httpRequestBuilder.set(key, headerValue);
                return UnitValue.INSTANCE;
            // Case 8 and the default branch ignore the converter and return the Offset the block
            // produces.
            case 8:
                PixelConverter textMesh = (PixelConverter) obj;
                return (Offset) this.block.call();
            // The incoming Float is unboxed, so null throws, but its value is discarded; the
            // result is the block's number boxed as a Float.
            case 9:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) this.block.call()).floatValue());
            default:
                PixelConverter it2 = (PixelConverter) obj;
                return (Offset) ((Action) this.block).call();
        }
    }
}
