/*
 * Declares a suspending processor and three marker types it takes. Every argument is nullable, and
 * the result type is left open.
 */
package unnamed

/** Processes a stream step by step; InvokeSuspendContinuation keeps its context, buffer and step while it suspends. */
interface StreamProcessor {
    suspend fun process(context: TaskContext?, buffer: TaskBuffer?, step: TaskStep?, input: Any?): Any?
}

interface TaskContext

interface TaskBuffer

interface TaskStep
