/*
 * One suspend call whose untyped result is left to each implementation.
 */
package unnamed

/** Refreshes the sports configuration (SuspendCallContinuation). */
interface SportsConfigRepository {
    suspend fun refreshConfig(): Any?
}
