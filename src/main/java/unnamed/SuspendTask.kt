/*
 * Two suspending entry points: run without input, invoke with one.
 */
package unnamed

/** A task run as a suspend function: run (CpContinuation) or invoked with an input (SuspendTaskContinuation). */
interface SuspendTask {
    suspend fun run(): Any?

    suspend fun invoke(input: Any?): Any?
}
