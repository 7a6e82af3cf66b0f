/*
 * Holds one stream's scopes, jobs and error handler as JVM fields for Java callers. readerJob is
 * the only mutable field, and it starts null.
 */
package unnamed

import kotlinx.coroutines.Job

/** A running stream: its reader job, capture and transfer scopes, the session's own job, and where failures go. */
class StreamingSession(
    @JvmField val captureScope: CaptureScope?,
    @JvmField val transferScope: TransferScope?,
    @JvmField val sessionJob: Job,
    @JvmField val onError: (Throwable) -> Unit,
) {
    @JvmField
    var readerJob: Job? = null
}
