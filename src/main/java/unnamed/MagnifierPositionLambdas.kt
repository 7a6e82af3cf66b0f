/*
 * Compose behaviour for text: an effect that moves the magnifier's animated position after its
 * target, and a text field's tap input with the dispose effect that cleans it up. The pointer
 * handler and the dispose effect share pressed, the press now shown in the interaction source.
 * Whichever ends a press emits the release or cancel and clears pressed, and a null source skips
 * every emission.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect of the animated magnifier position (kind 8): follows [target], animating jumps
 * between lines and snapping moves along one line.
 */
class DerivedLambda(
    private val target: State<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Used as the spring's visibility threshold, so the animation settles once it is within the
     * default displacement on both axes.
     */
    private val threshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again whenever the target state changes, so this collect runs until
        // the effect is cancelled.
        snapshotFlow { target.value }.collect { targetValue ->
            val current = animatable.value
            // Only a vertical change between two specified offsets animates, as from (10,20) to
            // (40,60); a move to (40,20), or from an unspecified offset, snaps.
            if (current.isSpecified && targetValue.isSpecified && current.y != targetValue.y) {
                // Launched in the outer scope so that collecting goes on while the spring runs; a
                // later animateTo or snapTo on the same Animatable takes over from it.
                scope.launch { animatable.animateTo(targetValue, SpringSpec(visibilityThreshold = threshold)) }
            } else {
                animatable.snapTo(targetValue)
            }
        }
    }
}

/** The dispose effect of a text field's tap-and-press input (kind 21): cancels a press still shown. */
class HandlerLambda(
    private val pressed: MutableState<PressInteraction.Press?>,
    private val kind: Int,
    private val interactionSource: MutableInteractionSource?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                // Only a press still shown is cancelled; tryEmit is used because dispose can't
                // suspend.
                pressed.value?.let { press ->
                    interactionSource?.tryEmit(PressInteraction.Cancel(press))
                    pressed.value = null
                }
            }
        }
}

/** A text field's tap-and-press input: shows presses in [interactionSource] and hands taps to [onTap]. */
class PointerLambda(
    private val scope: CoroutineScope,
    private val pressed: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    private val onTap: State<(Offset) -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { old -> interactionSource?.emit(PressInteraction.Cancel(old)) }
                    val press = PressInteraction.Press(offset)
                    interactionSource?.emit(press)
                    pressed.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let { old ->
                        interactionSource?.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                }
            },
            onTap = { onTap.value(it) },
        )
    }
}
