/*
 * A suspend lambda that returns the transcript recognizer.transcribe gives for the captured WAV
 * bytes, so an async or launch block in any scope can run it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Uploads one WAV capture to the [recognizer]'s endpoint and gives the transcript. */
class TranscribeCall(
    private val recognizer: HttpRecognizer,
    private val wav: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = recognizer.transcribe(wav)
}
