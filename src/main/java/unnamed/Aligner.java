/*
 * Strategy for a popup menu's horizontal position; implementers get the anchor bounds, the packed
 * window size and the menu width.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Places a popup menu horizontally: its x for the anchor's bounds, the window size (packed) and the menu width. */
public interface Aligner {
    int align(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
