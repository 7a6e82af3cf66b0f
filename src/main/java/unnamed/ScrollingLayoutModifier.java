/*
 * Layout and semantics node for a scrolling container. The child is measured with no bound along
 * the scroll axis, and the node reports a size clamped to the incoming constraints; the overflow
 * becomes the scroll range. Each measure writes extent, viewport and content size into the shared
 * ScrollPosition and pulls offset back inside the range, so the state follows every relayout.
 * Placement is handed to PlacementBlock, and semantics expose the same position as a scroll axis
 * range.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class ScrollingLayoutModifier extends ModifierNode2 implements MeasuringNode, SemanticsProvider {
    /**
     * Read on every measure and semantics pass. vertical chooses which axis scrolls.
     */
    public ScrollPosition scrollState;
    public boolean vertical;

    /**
     * Width queries pass Integer.MAX_VALUE as the height when not vertical, and height queries
     * pass it as the width when vertical. Otherwise size is passed through unchanged; the other
     * three intrinsic methods follow the same rule.
     */
    @Override
    public final int minIntrinsicWidth(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.minIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicHeight(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasuredChild child, long constraints) {
        ScrollChecks.checkConstraints(constraints, this.vertical ? Axis.Vertical : Axis.Horizontal);
        // The scrolling axis is measured without an upper bound
        int mainMax = vertical ? Integer.MAX_VALUE : ConstraintMath.maxHeightOf(constraints);
        // When vertical, the width limit is kept and the height is unlimited; when horizontal, it
        // is the reverse. Both minimums are 0.
        Item placeable = child.measure(ConstraintMath.copy(constraints, 0, vertical ? ConstraintMath.maxWidthOf(constraints) : Integer.MAX_VALUE, 0, mainMax, 5));
        int width = placeable.width;
        int maxWidth = ConstraintMath.maxWidthOf(constraints);
        // The node's own size is the child's size cut to the constraint maxima. For a 1500 px tall
        // child under a 600 px maximum, height becomes 600.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = ConstraintMath.maxHeightOf(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The scroll range is the overflow on the scroll axis: 1500 - 600 = 900 in that example,
        // and 0 when the child fits.
        int scrollRange = placeable.height - height;
        int crossRange = placeable.width - width;
        if (!vertical) {
            scrollRange = crossRange;
        }

        ScrollPosition state = scrollState;
        IntState extent = state.extent;
        IntState offset = state.offset;
        extent.setInt(scrollRange);
        Snapshot current = SnapshotScope.current();
        Function1 observer;
        if (current != null) {
            observer = current.getReadObserver();
        } else {
            observer = null;
        }

        // The offset is read and clamped inside the scope entered from the current snapshot. The
        // finally block restores that snapshot and the saved read observer even if the clamp
        // throws. An offset of 1000 left over from a taller child drops to 900.
        Snapshot snapshot = SnapshotScope.enter(current);

        try {
            if (offset.getInt() > scrollRange) {
                offset.setInt(scrollRange);
            }
        } finally {
            SnapshotScope.exit(current, snapshot, observer);
        }

        ScrollPosition state2 = scrollState;
        // viewport gets the visible length on the scroll axis (600 in the example) and contentSize
        // the child's full length (1500).
        int start = vertical ? height : width;
        state2.viewport.setInt(start);

        state2 = scrollState;
        int end = vertical ? placeable.height : placeable.width;
        state2.contentSize.setInt(end);

        // PlacementBlock receives the range, this node and the child, and does the actual
        // placement. The layout reports the clamped size with no alignment lines.
        PlacementBlock block = new PlacementBlock(scrollRange, 1, this, placeable);
        return context.layout(width, height, EmptyMapValue.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicHeight(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        HeaderKeys.prepare(receiver);
        // ScrollAxisRange takes the current value, the maximum value and reverseScrolling. Here
        // those are ScrollValueProvider variants 0 and 1 and false. The range is stored under the
        // vertical or horizontal key to match the axis.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1), false);
        if (this.vertical) {
            SemanticsPropertyKey key = HeaderNames.vertical;
            receiver.set(key, range);
        } else {
            SemanticsPropertyKey key = HeaderNames.horizontal;
            receiver.set(key, range);
        }
    }

    @Override
    public final int maxIntrinsicWidth(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.maxIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : size);
    }
}
