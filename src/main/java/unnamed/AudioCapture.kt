/*
 * A recorder seen as a flow of sample chunks, with a rate that implementations may override and
 * that defaults to 16000.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** A source of recorded audio: 16-bit mono PCM frames, as they are captured. */
interface AudioCapture {
    fun audioFrames(): Flow<ShortArray>

    /** Samples a second; the app records at 16 kHz. */
    fun sampleRate(): Int = 16000
}
