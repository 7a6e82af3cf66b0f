/*
 * Runs in each placement pass with the placement scope as its argument, so the scroll offset is
 * read afresh every time and the child is placed on its own graphics layer.
 */
package unnamed;

import kotlin.Unit;

/**
 * Places a scrolling node's child shifted back by the scroll offset, clamped to 0..range, along the
 * node's axis.
 */
public final class PlacementBlock extends LambdaBase implements Callback {
    public final int range;
    public final int kind;
    public final ScrollingLayoutModifier node;
    public final Item placeable;

    public PlacementBlock(int range, int kind, ScrollingLayoutModifier node, Item placeable) {
        super(1);
        this.range = range;
        this.kind = kind;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        // Clamping keeps a stale or overshooting offset in bounds: with range 100, an offset of
        // 150 places the child at -100.
        int scroll = Checks.clamp(node.scrollState.offset.getInt(), 0, range);
        int x = node.vertical ? 0 : -scroll;
        int y = node.vertical ? -scroll : 0;
        ((ItemPlacer) scope).placeRelativeWithLayer(placeable, x, y);
        return Unit.INSTANCE;
    }
}
