/*
 * Three fling-decay constants, each fixed once when the class loads: the platform's friction, read
 * from ViewConfiguration, and a rate of about 2.358 together with that rate less one, about 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

/** Constants of Compose's fling distance estimate (the spline-based decay). */
public final class SpringConstants {
    /** The platform's scroll friction. */
    public static final float FRICTION_FACTOR = ViewConfiguration.getScrollFriction();
    /** ln(0.78) / ln(0.9), the deceleration rate. */
    public static final float EXPONENT_NUMERATOR = (float) (Math.log(0.78) / Math.log(0.9));
    /** The deceleration rate minus 1. */
    public static final float EXPONENT_DENOMINATOR = EXPONENT_NUMERATOR - 1.0f;

    private SpringConstants() {
    }
}
