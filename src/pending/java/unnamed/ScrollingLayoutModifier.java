package unnamed;

public final class ScrollingLayoutModifier extends ModifierNode2 implements MeasuringNode, SemanticsProvider {
    public ScrollPosition scrollState;
    public boolean vertical;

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
        Item placeable = child.measure(ConstraintMath.copy(constraints, 0, vertical ? ConstraintMath.maxWidthOf(constraints) : Integer.MAX_VALUE, 0, mainMax, 5));
        int width = placeable.width;
        int maxWidth = ConstraintMath.maxWidthOf(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = ConstraintMath.maxHeightOf(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        int scrollRange = placeable.height - height;
        int crossRange = placeable.width - width;
        if (!vertical) {
            scrollRange = crossRange;
        }

        ScrollPosition state = scrollState;
        IntState extent = state.extent;
        IntState offset = state.offset;
        extent.setInt(scrollRange);
        StateSnapshot current = SnapshotScope.current();
        Callback observer;
        if (current != null) {
            observer = current.readCallback();
        } else {
            observer = null;
        }

        StateSnapshot snapshot = SnapshotScope.enter(current);

        try {
            if (offset.getInt() > scrollRange) {
                offset.setInt(scrollRange);
            }
        } finally {
            SnapshotScope.exit(current, snapshot, observer);
        }

        ScrollPosition state2 = scrollState;
        int start = vertical ? height : width;
        state2.viewport.setInt(start);

        state2 = scrollState;
        int end = vertical ? placeable.height : placeable.width;
        state2.contentSize.setInt(end);

        PlacementBlock block = new PlacementBlock(scrollRange, 1, this, placeable);
        return context.layout(width, height, EmptyMapValue.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicHeight(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        HeaderKeys.prepare(receiver);
        RangeInfo range = new RangeInfo(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1));
        if (this.vertical) {
            HeaderName key = HeaderNames.vertical;
            HeaderKeyProperty property = HeaderKeys.properties[13];
            receiver.set(key, range);
        } else {
            HeaderName key = HeaderNames.horizontal;
            HeaderKeyProperty property = HeaderKeys.properties[12];
            receiver.set(key, range);
        }
    }

    @Override
    public final int maxIntrinsicWidth(AbstractLayoutNode scope, MeasuredChild child, int size) {
        return child.maxIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : size);
    }
}
