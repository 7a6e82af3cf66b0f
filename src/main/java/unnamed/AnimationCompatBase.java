/*
 * Holds a window insets animation's type mask, interpolator, duration, progress and alpha in
 * fields. The progress and alpha can change while the animation runs.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * A window insets animation kept in plain fields.
 */
public class AnimationCompatBase implements InsetsAnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Starts at 0; setFraction does not clamp it.
     */
    public float fraction;
    /**
     * Starts fully opaque.
     */
    public float alpha = 1f;

    public AnimationCompatBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int getTypeMask() {
        return this.typeMask;
    }

    @Override
    public float getInterpolatedFraction() {
        // With no interpolator, the raw fraction is returned; a fraction of 0.5 stays 0.5.
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    @Override
    public long getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
