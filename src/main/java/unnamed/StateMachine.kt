/*
 * The companion's static functions only forward to the given machine, so Java callers pass it
 * explicitly along with a continuation.
 */
package unnamed

/** A suspending state machine: run with two inputs (StateMachineContinuation), resumed (SuspendingContinuation). */
interface StateMachine {
    suspend fun run(first: Any?, second: Any?): Any?

    suspend fun resume(): Any?

    companion object {
        @JvmStatic
        suspend fun run(machine: StateMachine, first: Any?, second: Any?): Any? = machine.run(first, second)

        @JvmStatic
        suspend fun resume(machine: StateMachine): Any? = machine.resume()
    }
}
