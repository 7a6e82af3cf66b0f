/*
 * Picks how a Dp value moves when a component's interaction changes: a 90 ms tween into an
 * interaction, a 150 ms tween out of one, otherwise an instant snap.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp

/** Animations between the values a component takes for each interaction. */
object InteractionAnimations {
    private val enter: AnimationSpec<Dp> = TweenSpec(durationMillis = 90, easing = FastOutSlowInEasing)
    private val exit: AnimationSpec<Dp> = TweenSpec(durationMillis = 150, easing = FastOutSlowInEasing)

    /**
     * Animates [value] to [target]: quickly when an interaction starts, more slowly when the
     * component goes back to rest.
     */
    suspend fun animate(value: AnimatedValue, target: Float, from: Interaction?, to: Interaction?) {
        // A non-null to wins even when from is set, so moving from pressed to hovered uses the
        // faster enter spec; with both null, as on a first run, the value snaps.
        val spec = if (to != null) enter else if (from != null) exit else null
        if (spec != null) {
            value.animateTo(Dp(target), spec)
        } else {
            value.snapTo(Dp(target))
        }
    }
}
