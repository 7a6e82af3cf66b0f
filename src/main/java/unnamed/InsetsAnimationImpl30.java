/*
 * Wraps the platform animation in one WindowInsetsAnimationCompat made at construction, and every
 * interface method forwards one-to-one to that object with no work of its own.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * The insets animation from API 30, on the platform's WindowInsetsAnimation.
 */
public final class InsetsAnimationImpl30 implements InsetsAnimationImpl {
    public final WindowInsetsAnimationCompat compat;

    public InsetsAnimationImpl30(WindowInsetsAnimation animation) {
        // Each impl makes its own compat object, so two impls over one animation hold separate
        // wrappers.
        this.compat = new WindowInsetsAnimationCompat(animation);
    }

    @Override
    public int getTypeMask() {
        return this.compat.getTypeMask();
    }

    @Override
    public float getInterpolatedFraction() {
        return this.compat.getInterpolatedFraction();
    }

    @Override
    public long getDurationMillis() {
        return this.compat.getDurationMillis();
    }

    @Override
    public float getAlpha() {
        return this.compat.getAlpha();
    }

    @Override
    public void setFraction(float fraction) {
        this.compat.setFraction(fraction);
    }
}
