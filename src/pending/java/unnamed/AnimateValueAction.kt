package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Compose's SeekableTransitionState, whose seekTo body this action is (seekTo's inner coroutineScope block). */
typealias AnimationViewModel = SeekableTransitionState<Any?>

/** The Transition that the SeekableTransitionState drives. */
typealias AnimationTransition = Transition<Any?>

class AnimateValueAction(
    val from: Any?,
    val to: Any?,
    val viewModel: AnimationViewModel,
    val animatable: AnimationTransition,
    val fraction: Float,
    ) {
    /** The form the compiled callers use, with the continuation of a suspend lambda last. */
    constructor(
        from: Any?,
        to: Any?,
        viewModel: AnimationViewModel?,
        animatable: AnimationTransition?,
        fraction: Float,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(from, to, viewModel!!, animatable!!, fraction)

    suspend operator fun invoke(scope: CoroutineScope) {
        // An unchanged target returns early when currentState already equals from.
        if (from != to) AnimationViewModel.finishPending(viewModel) else { viewModel.pendingTarget = null; if (viewModel.currentState == from) return }
        if (from != to) { animatable.updateTarget(from); animatable.playTimeNanos = 0L; viewModel.currentState = from; animatable.seekTo(fraction) }
        viewModel.setFraction(fraction)
        // Without an attached host, the start time resets to Long.MIN_VALUE instead.
        if (viewModel.transitionHost.isAttached()) scope.launch(block = WatchLookup(viewModel, null, 20))
        else viewModel.startTimeNanos = Long.MIN_VALUE
        AnimationViewModel.runAnimation(viewModel)
        viewModel.onAnimationEnd()
    }
}
