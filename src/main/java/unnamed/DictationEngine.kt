/*
 * Contract that turns one audio capture into a Flow of dictation results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Turns captured speech into text: gives the dictation's results while it listens to [audio]. */
interface DictationEngine {
    fun dictate(audio: AudioCapture): Flow<DictationResult>
}
