package unnamed

/** Speaks a text on the watch: [engine] synthesizes it and [transport] streams the audio. */
class WatchSpeaker(private val transport: PebbleTransport, private val engine: TtsEngine) {
    /** Sends the speech in chunks of [chunkSize] bytes; gives an error message, or null when spoken. */
    suspend fun speak(chunkSize: Int, text: String): String? {
        val clean = TextNormalizer.normalize(text).trim()
        if (clean.isEmpty()) return "empty text"
        val result = engine.synthesize(clean)
        val pcm = result.pcm ?: return result.error
        var offset = 0
        do {
            val end = minOf(offset + chunkSize, pcm.size)
            if (!transport.sendAudio(pcm.copyOfRange(offset, end), offset == 0, end == pcm.size)) {
                return "watch send failed (BLE disconnected?)"
            }
            offset = end
        } while (offset < pcm.size)
        return null
    }
}
