/*
 * Declares a suspending call over four arguments; the companion's @JvmStatic suspend passes the
 * same four, unchanged, to a given Suspension.
 */
package unnamed

/** Suspends on five pending values; SuspendStateMachine keeps them meanwhile. */
interface Suspension {
    suspend fun suspend(first: Any?, second: Any?, third: Any?, fourth: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun suspend(suspension: Suspension, first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
            suspension.suspend(first, second, third, fourth)
    }
}
