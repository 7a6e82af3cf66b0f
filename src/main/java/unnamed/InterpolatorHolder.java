/*
 * Wraps an insets animation in impl: from API 30 a platform animation built by Api30Helper, below
 * that InsetsAnimationImpl21 holding the same mask, interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorHolder {
    public InsetsAnimationImpl impl;

    public InterpolatorHolder(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationImpl30(Api30Helper.createAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new InsetsAnimationImpl21(typeMask, interpolator, durationMillis);
        }
    }
}
