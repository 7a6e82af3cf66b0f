/*
 * Hands the speech engine, or null, to one waiting coroutine.
 */
package unnamed

import android.speech.tts.TextToSpeech
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the coroutine waiting for the phone's speech engine with it, or with null; once. */
class Resumer(private val continuation: CancellableContinuation<TextToSpeech?>) {
    fun resumeWith(engine: Any?) {
        // isActive guards the resume, so a second call or a call after cancellation is ignored
        // instead of throwing IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(engine as TextToSpeech?)
        }
    }
}
