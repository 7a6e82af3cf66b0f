/*
 * Wires the transport and engine into a fresh TtsStreamer and SpeakStreamer on each speak call.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Speaks a text on the watch: [engine] synthesizes it sentence by sentence while [transport]
 * streams the audio of the sentence before (SpeakStreamer).
 */
class WatchSpeaker(private val transport: PebbleTransport, private val engine: TtsEngine) {
    /** Sends the speech in chunks of [chunkSize] bytes; gives an error message, or null when spoken. */
    suspend fun speak(chunkSize: Int, text: String): String? = coroutineScope {
        // coroutineScope returns only after every child launched in this scope finishes, and a
        // failing child cancels the call.
        SpeakStreamer(TtsStreamer(null, transport, engine), text, chunkSize).speak(this)
    }
}
