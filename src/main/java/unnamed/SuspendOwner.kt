/*
 * Declares one suspending run from an input to a result.
 */
package unnamed

/** Runs with an input and suspends (ResultContinuation2). */
interface SuspendOwner {
    suspend fun run(input: Any?): Any?
}
