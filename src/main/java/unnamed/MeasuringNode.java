/*
 * Every method gets the node's scope or measure context along with the child, so an implementation
 * queries or measures the child and then adjusts the answer. size is the length available on the
 * other axis.
 */
package unnamed;

/** A modifier node that measures its child (intrinsic sizes and a measurement). */
public interface MeasuringNode {
    int minIntrinsicWidth(AbstractLayoutNode scope, MeasuredChild child, int size);

    int minIntrinsicHeight(AbstractLayoutNode scope, MeasuredChild child, int size);

    int maxIntrinsicWidth(AbstractLayoutNode scope, MeasuredChild child, int size);

    int maxIntrinsicHeight(AbstractLayoutNode scope, MeasuredChild child, int size);

    MeasureOutcome measure(MeasureContext context, MeasuredChild child, long constraints);
}
