/*
 * A no-argument action that reads the node's scroll state on every invoke, so each call returns
 * the value current at that moment.
 */
package unnamed;

/** The scroll offset (kind 0) or its largest value (kind 1) of a scrolling node, as a float. */
public final class ScrollValueProvider extends LambdaBase implements Action {
    public final ScrollingLayoutModifier node;
    public final int kind;

    public ScrollValueProvider(ScrollingLayoutModifier node, int kind) {
        super(0);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScrollPosition state = node.scrollState;
        // Any kind other than 0 reads the extent; the int is widened to a float and boxed.
        return (float) (kind == 0 ? state.offset.getInt() : state.extent.getInt());
    }
}
