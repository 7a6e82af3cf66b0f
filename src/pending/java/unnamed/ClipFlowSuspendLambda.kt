/*
 * Runs an animation action once, inside a coroutine scope of its own, as a suspend lambda whose
 * only argument is its continuation. The instance holds the animatable, the start velocity, the
 * view model, the transition options and the velocity threshold. invoke copies them into a fresh
 * instance with create and starts it, and invokeSuspend builds the action from them and waits for
 * its scope to finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import unnamed.AnimationTransition as AnimationOptions
import unnamed.AnimationViewModel as ClipState
import unnamed.ClipFlowContinuation as CoroutineContinuation
import unnamed.ClipFlowFunction1 as Lambda1
import unnamed.ClipFlowScopes as Scopes
import unnamed.SuspendMarkers as SuspendState

/**
 * label tracks progress: 0 before the action starts, and 1 while waiting for it.
 */
class ClipFlowSuspendLambda(
    @JvmField val animatable: Any?,
    @JvmField val initialVelocity: Any?,
    @JvmField val state: ClipState?,
    @JvmField val options: AnimationOptions?,
    @JvmField val absVelocityThreshold: Float,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(1, completion), Lambda1 {
    @JvmField
    var label: Int = 0

    /**
     * A fresh copy per run starts each run at label 0 while sharing the same captured values.
     */
    override fun create(completion: CoroutineContinuation?): CoroutineContinuation {
        val options = this.options
        val absVelocityThreshold = this.absVelocityThreshold
        return ClipFlowSuspendLambda(animatable, initialVelocity, state, options, absVelocityThreshold, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as CoroutineContinuation) as ClipFlowSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns COROUTINE_SUSPENDED while the scope is still running. On resume, a failure from the
     * action is rethrown; otherwise the result is Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val threshold = this.absVelocityThreshold
                val animatable = this.animatable
                val initialVelocity = this.initialVelocity
                val state = this.state
                val options = this.options
                val action = AnimateValueAction(animatable, initialVelocity, state, options, threshold, null)
                label = 1
                // coroutineScope returns only after the action and every child it launched have
                // finished.
                val outcome = Scopes.coroutineScope(action, this)
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}

private typealias ClipFlowContinuation = Continuation<Any?>

private typealias ClipFlowFunction1 = Function1<Any?, Any?>

/** Runs the action in a coroutineScope of its own, as the compiled call did. */
private object ClipFlowScopes {
    // Lets the body test the result against COROUTINE_SUSPENDED, as its other suspension checks
    // do.
    fun coroutineScope(action: AnimateValueAction, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { coroutineScope { action(this) } }
}
