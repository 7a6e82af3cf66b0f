/*
 * Four read-only properties and setFraction, the one method that changes state.
 */
package unnamed;

/**
 * The state of a window insets animation (as androidx.core's WindowInsetsAnimationCompat.Impl).
 */
public interface InsetsAnimationImpl {
    int getTypeMask();

    float getInterpolatedFraction();

    long getDurationMillis();

    float getAlpha();

    void setFraction(float fraction);
}
