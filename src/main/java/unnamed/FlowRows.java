/*
 * Lets Java code call the foundation-layout FlowRow composable directly.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** foundation-layout FlowRow for Java callers; changed and defaults use its parameter positions. */
public final class FlowRows {
    private FlowRows() {
    }

    /**
     * Every argument is forwarded unchanged, so changed and defaults must already be the bit masks
     * FlowRow expects for these positions. A wrong default bit makes FlowRow use its own default
     * in place of the argument that was passed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
