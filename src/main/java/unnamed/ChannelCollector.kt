/*
 * The companion's static collect forwards to the instance's suspending collect, so Java callers
 * can reach it as a static call.
 */
package unnamed

/** Collects from a channel in a scope; ScopeContinuation keeps the scope and channel while it suspends. */
interface ChannelCollector {
    suspend fun collect(timeoutMillis: Long): Any?

    companion object {
        @JvmStatic
        suspend fun collect(collector: ChannelCollector, timeoutMillis: Long): Any? = collector.collect(timeoutMillis)
    }
}
