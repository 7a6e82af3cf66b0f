/*
 * Declares a suspending execute over one input. The companion's @JvmStatic execute forwards
 * unchanged to a given task, and SuspendSource declares no members.
 */
package unnamed

/** A task whose execute suspends; ContinuationImpl keeps its state meanwhile (its source, handler and a value). */
interface SuspendingTask {
    suspend fun execute(input: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun execute(task: SuspendingTask, input: Any?): Any? = task.execute(input)
    }
}

/** The source a SuspendingTask reads from. */
interface SuspendSource
