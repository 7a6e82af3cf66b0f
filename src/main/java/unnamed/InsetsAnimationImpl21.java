/*
 * Adds nothing to AnimationCompatBase: its constructor hands type mask, interpolator and duration
 * straight to the base.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * The insets animation below API 30, kept in fields.
 */
public final class InsetsAnimationImpl21 extends AnimationCompatBase {
    public InsetsAnimationImpl21(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
