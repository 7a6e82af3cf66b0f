/*
 * Buffers posts from the notification listener in a concurrent queue, and record drains that queue
 * into the log DAO until the queue is empty.
 */
package unnamed

import com.beldazo.wristotle.notifications.NotificationPost
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope

/** Work on the notification log, launched in the app's [scope]; [enabled] reads whether logging is on. */
class ScopedWorker(
    @JvmField val dao: NotificationLogDao,
    @JvmField val scope: CoroutineScope,
    @JvmField val enabled: () -> Boolean,
) {
    /** The posts the notification listener saw, waiting for [record]. */
    @JvmField
    val posted = ConcurrentLinkedQueue<NotificationPost>()

    /** The job the listener launches (ReferenceAdapter case 23): logs the posts seen while logging is on. */
    suspend fun record() {
        while (true) {
            val post = posted.poll() ?: return
            // enabled is checked for each post, and a post taken while logging is off is dropped,
            // not put back.
            if (enabled()) dao.insert(post)
        }
    }
}
