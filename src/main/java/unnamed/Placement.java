/*
 * Holds one Compose Orientation, Vertical or Horizontal, fixed once constructed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Which way a sheet is laid out. */
public final class Placement {
    public final Orientation orientation;

    public Placement(Orientation orientation) {
        this.orientation = orientation;
    }
}
