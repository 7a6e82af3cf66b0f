/*
 * Declares one suspending entry point that takes and returns untyped values, so implementers and
 * callers must agree on the concrete types.
 */
package unnamed

/** Runs with an input and suspends; OwnerContinuation keeps its alarm, deadline, offset and items meanwhile. */
interface AlarmOwner {
    suspend fun run(input: Any?): Any?
}
