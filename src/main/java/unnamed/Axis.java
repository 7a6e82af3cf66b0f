/*
 * Constant holder that re-exports Compose's two Orientation values, so callers can name an axis
 * without importing the foundation enum.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The scrolling axes (Compose foundation's Orientation). */
public final class Axis {
    private Axis() {
    }

    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;
}
