package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Places a dropdown menu vertically against its anchor (as material3's MenuPosition.Vertical).
 */
public interface VerticalMenuPosition {
    /**
     * The menu's top, given the anchor's bounds, the packed window size and the menu's height.
     */
    int offset(IntRect anchorBounds, long windowSize, int menuHeight);
}
