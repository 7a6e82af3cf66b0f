/*
 * Emits a single array of 16000 zero samples, then completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** One second of silence, for testing a speech endpoint without recording. */
object SilentAudio : AudioCapture {
    override fun audioFrames(): Flow<ShortArray> = flowOf(ShortArray(16000))
}
