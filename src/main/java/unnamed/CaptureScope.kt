package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a streaming session captures in. */
interface CaptureScope : CoroutineScope
