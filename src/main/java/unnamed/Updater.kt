/*
 * Contract for a suspending update.
 */
package unnamed

/** Updates with an input and suspends (UpdateContinuation2). */
interface Updater {
    suspend fun update(input: Any?): Any?

    companion object {
        // Static entry point for callers; it forwards to the instance method and returns its
        // result.
        @JvmStatic
        suspend fun update(updater: Updater, input: Any?): Any? = updater.update(input)
    }
}
