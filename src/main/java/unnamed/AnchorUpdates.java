/*
 * Writes new anchors into a Compose MutableState, which makes readers of that state recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Replaces a sheet's anchors. */
public final class AnchorUpdates {
    private AnchorUpdates() {
    }

    public static void apply(MutableState anchor, Object anchors) {
        anchor.setValue(anchors);
    }
}
