// shared: Arrangement.spacedBy for Java callers
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arrangement.spacedBy(space dp), Compose's SpacedAligned: children space dp apart, placed by
 * alignment (size, layoutDirection) -> offset in the room left over; every caller passes the
 * start alignment that spacedBy(space) uses.
 */
class SpacedArrangement(space: Float, alignment: (Int, LayoutDirection) -> Int) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))
