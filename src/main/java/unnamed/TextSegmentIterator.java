package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;

/**
 * Finds the text segment before or after an offset for accessibility traversal (Compose's
 * AccessibilityIterators.AbstractTextSegmentIterator).
 */
public abstract class TextSegmentIterator extends AccessibilityIterators.AbstractTextSegmentIterator {
}
