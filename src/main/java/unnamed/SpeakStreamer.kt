package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SpeakStreamer(
    private val synth: TtsStreamer,
    private val text: String,
    private val channel: Int,
) {
    // returns error string or null on success. Splits per sentence and overlaps next-sentence synth with current-sentence watch send.
    suspend fun speak(scope: CoroutineScope): String? {
        val t0 = System.currentTimeMillis()
        val boundary = TextSplitter.boundary
        val clean = TextNormalizer.normalize(text)
        val rawSentences = if (clean.isEmpty()) listOf() else boundary.split(clean)
        val sentences = java.util.ArrayList(rawSentences.mapNotNull { sentence ->
            sentence.trim().takeIf { it.isNotEmpty() }
        })
        if (sentences.isNotEmpty()) {
            val first = sentences[0]
            // A long first sentence is cut after an early comma so the first synth, which runs
            // before any audio is sent, is shorter. Example: 100 chars with a comma at index 30
            // gives a 31-char head ending in the comma, and the trimmed tail becomes sentence 1.
            if (first.length > 60) {
                val comma = first.indexOf(',')
                if (comma in 15..80) sentences[0] = first.substring(0, comma + 1) // keep trailing comma on first sentence, split after it
                    .let { head -> // head + tail (trimmed) as a new sentence
                        sentences.add(1, first.substring(comma + 1).trim())
                        head
                    }
            }
        }
        // Checked after splitting because normalizing or trimming can leave nothing to speak.
        if (sentences.isEmpty()) return "empty text"

        val firstResult = synth.synthesize(sentences[0])
        // A failed first sentence aborts the whole call; later failures are only skipped.
        val firstPcm = firstResult.pcm ?: return firstResult.error

        android.util.Log.i("TtsStreamer", "tts: +${System.currentTimeMillis() - t0}ms sentence 0 synth done (${firstPcm.size}B)")

        // start sentence 1 synth in parallel with sentence 0 send.
        var nextDeferred: Deferred<SynthResult>? = if (sentences.size > 1) scope.async(Dispatchers.Default) { synth.synthesize(sentences[1]) } else null
        android.util.Log.i("TtsStreamer", "speak(${sentences.size} sentences): sentence 0 ready ${firstPcm.size}B" +
            (if (nextDeferred != null) ", sentence 1 synth started" else ""))
        val sink = WatchSink()
        if (!synth.sendPcm(firstPcm, channel, sink, first = true, last = sentences.size == 1)) return "watch send failed (BLE disconnected?)"

        for (i in 1 until sentences.size) {
            // Non-null here: the previous pass, or the setup before the loop, always starts a
            // synth for index i.
            val pcm = nextDeferred!!.await()
            // Starting the next synth before sending this one keeps at most one synth running
            // alongside each send.
            nextDeferred = if (i + 1 < sentences.size) scope.async(Dispatchers.Default) { synth.synthesize(sentences[i + 1]) } else null
            val bytes = pcm.pcm
            if (bytes == null) { // skip failed sentence, keep speaking rest.
                android.util.Log.w("TtsStreamer", "sentence $i synth failed: ${pcm.error}")
                // The last sentence still has to end the stream, so send an empty chunk flagged last.
                if (i == sentences.size - 1 && !synth.sendPcm(ByteArray(0), channel, sink, first = false, last = true)) return "watch send failed mid-stream"
                continue
            }
            if (!synth.sendPcm(bytes, channel, sink, first = false, last = i == sentences.size - 1)) return "watch send failed mid-stream"
        }
        return null
    }
}
