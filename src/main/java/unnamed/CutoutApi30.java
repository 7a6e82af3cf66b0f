/*
 * waterfallInsets exists only from API 30, so callers must check the SDK level first.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

/**
 * DisplayCutout calls that need API 30.
 */
public final class CutoutApi30 {
    private CutoutApi30() {
    }

    public static Insets waterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
