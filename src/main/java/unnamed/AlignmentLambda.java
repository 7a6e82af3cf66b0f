/*
 * Java form of the spacedBy start alignment, returning a boxed Integer offset.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/** The alignment of Arrangement.spacedBy(space) (SpacedArrangement), kind 0: the start of the free room. */
public final class AlignmentLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        // Returns 0 left to right and the whole free size right to left: 40 free gives 40.
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
