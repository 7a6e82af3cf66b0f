/*
 * Holds one shared VerticalAlign built on centre-vertical alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The vertical alignment of the stats card's header row. */
public final class AlignmentSet {
    public static final VerticalAlign vertical = new VerticalAlign(Alignment.Companion.getCenterVertically());

    private AlignmentSet() {
    }
}
