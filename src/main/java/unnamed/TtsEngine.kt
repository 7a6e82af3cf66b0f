/*
 * TtsStreamer calls an implementation of this in place of the phone's engine when it is given one.
 */
package unnamed

/** Turns a text into watch PCM (signed 8-bit mono, 8 kHz). */
interface TtsEngine {
    suspend fun synthesize(text: String): SynthResult
}
