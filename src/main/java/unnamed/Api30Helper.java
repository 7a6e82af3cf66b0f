/*
 * Builds a platform WindowInsetsAnimation from a type mask, interpolator and duration.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Platform calls that need API 30.
 */
public final class Api30Helper {
    private Api30Helper() {
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // Callers must check for API 30 or later before calling this.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
