/*
 * Forwards to Compose's CanvasUtils.enableZ, which toggles reorder barriers on the platform
 * canvas: true turns Z ordering on, false turns it off.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.CanvasUtils;

/** Compose ui-graphics CanvasUtils: turns Z ordering (reorder barriers) on or off. */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static void setZEnabled(Canvas canvas, boolean enabled) {
        CanvasUtils.INSTANCE.enableZ(canvas, enabled);
    }
}
