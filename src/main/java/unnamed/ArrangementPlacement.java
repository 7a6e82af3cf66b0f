/*
 * Passes straight to Arrangement's internal placeCenter, which writes each child's offset into
 * outPositions. Example: totalSize 100 with sizes 20 and 30 gives positions 25 and 45.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangement placements. */
public final class ArrangementPlacement {
    private ArrangementPlacement() {
    }

    /** Centres the children in totalSize, last child first when reversed. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeCenter$foundation_layout(totalSize, sizes, outPositions, reverseInput);
    }
}
