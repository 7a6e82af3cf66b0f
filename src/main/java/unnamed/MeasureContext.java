/*
 * MeasuringNode.measure receives this and returns what layout builds, so a node's size and
 * placement travel together.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The scope a layout node measures in: it makes the measure result of a size and a placement block. */
public interface MeasureContext {
    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
