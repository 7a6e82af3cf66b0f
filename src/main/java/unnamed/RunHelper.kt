/*
 * Declares a suspendable run step, and the static companion run lets Java callers invoke it on a
 * given helper.
 */
package unnamed

/** Runs and suspends; SuspendRunState keeps its target and state meanwhile. */
interface RunHelper {
    suspend fun run(): Any?

    companion object {
        @JvmStatic
        suspend fun run(helper: RunHelper): Any? = helper.run()
    }
}

interface RunTarget

interface RunState
