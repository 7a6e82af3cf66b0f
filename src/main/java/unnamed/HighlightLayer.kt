/*
 * Supports a ripple's state layer: ListHost holds the node's fields, and HighlightLayer holds the
 * layer's alpha Animatable and its interactions. HighlightFadeIn animates that alpha up to a
 * target, and ScopedTask kind 24 animates it down to 0. Both tasks read alpha with !!, so it must
 * be set on the layer before either one runs. The objects below supply a linear tween with no
 * delay, an Animatable factory and the node invalidation calls.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateSemantics
import kotlinx.coroutines.CoroutineScope

/**
 * A ripple node (StateEmitter case 7): press interactions wait in [pendingEvents] until it is
 * [ready]; hover, focus and drag interactions drive its [highlightLayer].
 */
abstract class ListHost : Modifier.Node(), DrawModifierNode {
    var ready = false
    val pendingEvents = ArrayList<PressInteraction>()
    var highlightLayer: HighlightLayer? = null
    abstract val bounded: Boolean
    abstract val rippleAlpha: AlphaSource

    abstract fun handleFrame(event: PressInteraction)
}

/** Gives the current ripple alpha values. */
fun interface AlphaSource {
    fun refresh(): Any?
}

/** The hover/focus/drag state layer of a ripple: the active interactions and the layer's alpha. */
class HighlightLayer {
    var bounded = false
    var alphaSource: Any? = null
    var alpha: Animatable<Float, AnimationVector1D>? = null
    var interactions: Any? = null
    var current: Any? = null
}

/** The state layer's default fade: 15 ms, linear. */
object TweenSpecs {
    /**
     * The second argument is the delay, 0 here, so a fade starts as soon as it is launched.
     */
    val defaultSpec = TweenSpec<Float>(15, 0, LinearEasing)
}

object Easings {
    val tweenEasing: Easing = LinearEasing
}

object Animations {
    /**
     * A Float Animatable resting at initialValue; the fade tasks later move it through
     * layer.alpha.
     */
    fun animatableOf(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

/**
 * invalidateDraw and requestUpdate make the same call, which schedules this node's draw again;
 * invalidate does the same for the node's semantics.
 */
object NodeInvalidation {
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    /** The node's pressed state changed: it draws again. */
    fun requestUpdate(node: DrawModifierNode) = node.invalidateDraw()

    /** A property the node reports in its semantics changed: its semantics are read again. */
    fun invalidate(node: SemanticsModifierNode) = node.invalidateSemantics()
}

/** Fades [layer] in to [target]. */
class HighlightFadeIn(
    private val layer: HighlightLayer,
    private val target: Float,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the target is reached; if another animateTo on this Animatable
        // starts first, this one ends with CancellationException.
        layer.alpha!!.animateTo(target, spec)
    }
}

/** Coroutine bodies by [kind]: 24 fades a state layer out. */
class ScopedTask(
    private val layer: HighlightLayer,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // This uses the same Animatable as the fade-in, so starting it cancels a fade-in that
            // is still running; every other kind returns at once.
            24 -> layer.alpha!!.animateTo(0f, spec)
        }
    }
}
