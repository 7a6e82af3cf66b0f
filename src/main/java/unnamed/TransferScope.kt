package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a streaming session transfers in. */
interface TransferScope : CoroutineScope
