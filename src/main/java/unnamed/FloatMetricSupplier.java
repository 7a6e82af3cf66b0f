/*
 * Computes one of three float measurements from a LazyListState, chosen by mode when the supplier
 * is built, and reads the state afresh on each invoke. Mode 0 estimates scroll position by
 * counting every item as 500 pixels and adding the first visible item's offset. Mode 1 adds 100 to
 * that estimate while the list can still scroll forward. Any other mode returns the viewport's
 * main-axis length minus the before and after content padding.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class FloatMetricSupplier implements Function0 {
    public final int mode;
    public final LazyListState owner;

    public FloatMetricSupplier(LazyListState state, int i) {
        this.mode = i;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LazyListState owner2 = this.owner;
        switch (i) {
            case 0: {
                LazyListState state = owner2;
                // Index 2 with offset 40 gives 2 * 500 + 40 = 1040.
                return Float.valueOf((float) ((state.getFirstVisibleItemIndex() * 500) + state.getFirstVisibleItemScrollOffset()));
            }
            case 1: {
                LazyListState state = owner2;
                int index = state.getFirstVisibleItemIndex();
                int offset = state.getFirstVisibleItemScrollOffset();
                // The extra 100 applies only while forward scrolling is possible, so at the end of
                // the list the value falls back to the plain estimate.
                if (state.getCanScrollForward()) {
                    return Float.valueOf(index * 500 + offset + 100.0f);
                }
                return Float.valueOf((float) ((index * 500) + offset));
            }
            default: {
                LazyListState state = owner2;
                // The viewport size is packed into one long: vertical lists take the low 32 bits
                // and horizontal lists take the high 32 bits.
                int i2 = (int) (state.getLayoutInfo().getOrientation() == Orientation.Vertical ? LazyListInfos.viewportSize(state.getLayoutInfo()) & 4294967295L : LazyListInfos.viewportSize(state.getLayoutInfo()) >> 32);
                LazyListState state2 = owner2;
                return Float.valueOf((float) (i2 - (state2.getLayoutInfo().getBeforeContentPadding() + state2.getLayoutInfo().getAfterContentPadding())));
            }
        }
    }
}
