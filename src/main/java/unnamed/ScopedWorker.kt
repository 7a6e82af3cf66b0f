package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work on the notification log, launched in the app's [scope]; [enabled] reads whether logging is on. */
class ScopedWorker(
    @JvmField val dao: NotificationLogDao,
    @JvmField val scope: CoroutineScope,
    @JvmField val enabled: () -> Boolean,
)
