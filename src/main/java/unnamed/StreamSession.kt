/*
 * Both calls suspend, so start and stop must run inside a coroutine.
 */
package unnamed

/** A stream that StreamCollector starts and stops. */
interface StreamSession {
    suspend fun start()

    suspend fun stop()
}
