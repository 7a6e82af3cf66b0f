/*
 * Provides one shared fast-out-slow-in easing for keyframes.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing used for keyframes. */
public final class AnimationEasing {
    private AnimationEasing() {
    }

    public static final Easing keyframeEasing = EasingKt.getFastOutSlowInEasing();
}
