/*
 * A closeable session whose close suspends; the companion's close forwards to the instance.
 */
package unnamed

/** A session over a flow that is closed when its work is done (ActionCoroutine kind 0 closes it). */
interface FlowSession {
    suspend fun close()

    companion object {
        suspend fun close(session: FlowSession) = session.close()
    }
}
