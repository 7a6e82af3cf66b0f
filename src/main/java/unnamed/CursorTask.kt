/*
 * One suspending entry point that takes any input and returns any result, null included.
 */
package unnamed

/** A task invoked with an input that reads through a [Cursor]; CursorTaskContinuation keeps the cursor while it suspends. */
interface CursorTask {
    suspend fun invoke(input: Any?): Any?
}
