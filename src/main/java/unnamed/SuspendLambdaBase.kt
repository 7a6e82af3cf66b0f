// shared: base of the suspend lambdas written out as explicit state machines (CollectionSuspendLambda,
// ClipFlowSuspendLambda), in the part of Kotlin's SuspendLambda, which Kotlin code cannot extend
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend lambda of [arity] parameters run as a continuation: create makes a fresh instance bound
 * to its completion, invokeSuspend runs the body from its label, and every resume runs the body
 * again until it returns a value or throws, which then completes [completion].
 *
 * invokeSuspend gets the plain value it was resumed with, or a [FailureResult] holding the error
 * (see [ResultChecks.throwOnFailure]).
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    /**
     * Taken from completion; the !! throws NullPointerException on an instance built with a null
     * completion.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * A subclass overrides the form its starter calls and returns a new instance bound to the
     * given completion.
     */
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /**
     * Must return COROUTINE_SUSPENDED when the body pauses; any other return or a throw ends the
     * lambda through resumeWith.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome =
            try {
                // A failure is passed in wrapped rather than thrown, so the body rethrows it where
                // it calls ResultChecks.throwOnFailure.
                val value = invokeSuspend(result.fold({ it }, { FailureResult(it) }))
                // Suspended: completion is left alone until a later resume runs the body again.
                if (value === COROUTINE_SUSPENDED) {
                    return
                }
                Result.success(value)
            } catch (e: Throwable) {
                // A throw from the body, a rethrown failure included, becomes a failed outcome for
                // completion instead of escaping to the resumer.
                Result.failure(e)
            }
        completion!!.resumeWith(outcome)
    }
}

/**
 * Runs the suspend [block] with [continuation] as its completion, as a compiled call of a suspend
 * function does: returns the block's value, or COROUTINE_SUSPENDED, and then the block resumes
 * [continuation] once it is done.
 */
fun <T> callSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? {
    // The cast only fixes the type parameter; block starts on this thread with no dispatcher, so a
    // block that does not suspend returns its value here directly.
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}

/** Kotlin's COROUTINE_SUSPENDED marker, under the name the state machines read it by. */
object SuspendMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The result checks of the state machines. */
object ResultChecks {
    /** Throws the error of a failed resume. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Any other value, null included, passes without effect.
        if (result is FailureResult) {
            throw result.exception
        }
    }
}

/** Outcomes kept as a value or a [FailureResult]. */
object Results {
    /**
     * Null for any outcome that is not a FailureResult, including a null success value.
     */
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? FailureResult)?.exception
}
