/*
 * Every thread it makes shares the same name, and daemon threads do not keep the JVM running.
 */
package unnamed

import java.util.concurrent.ThreadFactory

/** Makes threads with one name, daemon or not. */
class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name).apply { isDaemon = daemon }
}
