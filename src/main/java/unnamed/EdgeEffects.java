/*
 * Reads an EdgeEffect's stretch distance behind an API level check.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/** EdgeEffect calls that need API 31. */
public final class EdgeEffects {
    private EdgeEffects() {
    }

    /** The current stretch distance; 0 before API 31, which has no stretch. */
    public static float distance(EdgeEffect edgeEffect) {
        // getDistance is absent below API 31, so calling it there would fail at runtime.
        return Build.VERSION.SDK_INT >= 31 ? edgeEffect.getDistance() : 0.0f;
    }
}
