/*
 * Wraps a platform DisplayCutout and hands equality, hashing and text form to it. toCompat
 * converts the cutout's waterfall insets to CompatInsets.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final CompatInsets toCompat() {
        // Waterfall insets exist on DisplayCutout only from API 30; older releases get
        // CompatInsets.NONE.
        if (Build.VERSION.SDK_INT >= 30) {
            return CompatInsets.fromPlatform(CutoutApi30.waterfallInsets(this.cutout));
        }
        return CompatInsets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares by exact class rather than instanceof, so only two DisplayCutoutCompat wrappers
        // with equal cutouts are equal.
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
