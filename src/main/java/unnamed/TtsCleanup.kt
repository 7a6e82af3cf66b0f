/*
 * A suspend lambda that sends an empty byte array over the watch service's transport with the
 * flags false and true. The completion and kind are accepted but not kept.
 */
package unnamed

import com.beldazo.wristotle.service.PebbleListenerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After speaking on the watch: closes the audio stream the pre-warm opened. */
class TtsCleanup(
    private val service: PebbleListenerService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.transport.send(ByteArray(0), false, true)
    }
}
