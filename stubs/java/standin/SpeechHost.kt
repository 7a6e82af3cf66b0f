// Stand-in for the speech providers of the speech-to-text and spoken-replies settings (OpenAI-style
// speech APIs, which can't be had here): an HTTP server on 127.0.0.1 with `/v1/audio/transcriptions`
// (a multipart upload whose `file` is a 16-bit mono WAV, answered with {"text": …}: what the stand-in
// voice said in it) and `/v1/audio/speech` (JSON with `input`, answered with a 16 kHz WAV of the
// stand-in voice saying it). Made with a key, it refuses any other bearer key with 401.
// `pointAppAt` makes speech to text go over HTTP only, to this host; `pointTtsAt` makes the spoken
// replies use it (system engine first, then this host).
package standin

import com.sun.net.httpserver.HttpExchange
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject
import unnamed.ConnectionMode
import unnamed.PreferencesSettings
import unnamed.TtsProviderSettingsStore

/**
 * Hearing and speaking go only through StandInVoice, so a transcription comes back right only for
 * audio that StandInVoice.speak made.
 */
class SpeechHost(private val apiKey: String?) : LocalHost() {
    val url: String get() = "$origin/v1"

    /** Makes speech to text go to this host only, as the speech-to-text settings would. */
    fun pointAppAt(settings: PreferencesSettings) {
        settings.saveIfChanged("http_base_url", url, settings.baseUrl)
        settings.saveIfChanged("http_model", "whisper-1", settings.model)
        settings.saveIfChanged("http_api_key", apiKey.orEmpty(), settings.apiKey)
        settings.setMode(ConnectionMode.HTTP_ONLY)
    }

    /** Turns spoken replies on, with this host behind the phone's own engine. */
    fun pointTtsAt(settings: TtsProviderSettingsStore) {
        settings.save("http_base_url", url, settings.httpBaseUrl)
        settings.save("http_api_key", apiKey.orEmpty(), settings.httpApiKey)
        settings.setMode(ConnectionMode.HTTP_FALLBACK)
        settings.setEnabled(true)
    }

    override fun serve(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.sendJson(404, error("not found"))
        // With a null key every request passes, whereas OpenAI refuses requests without a valid
        // key.
        if (apiKey != null && exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            return exchange.sendJson(401, error("Incorrect API key"))
        }
        val body = exchange.requestBody.readBytes()
        when (exchange.requestURI.path) {
            "/v1/audio/transcriptions" -> {
                val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
                val wav = filePart(body, type.substringAfter("boundary=", ""))
                    ?: return exchange.sendJson(400, error("no file"))
                // Only 16-bit WAV is read and the form's model field is ignored, whereas OpenAI
                // takes formats such as mp3 and requires a model.
                val samples = pcm(wav) ?: return exchange.sendJson(400, error("file is no 16-bit wav"))
                exchange.sendJson(200, JSONObject().put("text", StandInVoice.hear(samples)))
            }
            "/v1/audio/speech" -> {
                val input = JSONObject(body.decodeToString()).optString("input")
                if (input.isBlank()) return exchange.sendJson(400, error("no input"))
                // The reply is always WAV and model and voice are ignored, whereas OpenAI requires
                // both and returns mp3 unless response_format says otherwise.
                val wav = wav(StandInVoice.speak(input))
                exchange.responseHeaders.add("Content-Type", "audio/wav")
                exchange.sendResponseHeaders(200, wav.size.toLong())
                exchange.responseBody.write(wav)
            }
            else -> exchange.sendJson(404, error("not found"))
        }
    }

    private fun error(message: String) = JSONObject().put("error", JSONObject().put("message", message))

    /** The content of the form part named "file" of a multipart body. */
    private fun filePart(body: ByteArray, boundary: String): ByteArray? {
        if (boundary.isEmpty()) return null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) continue
            return part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    /** The samples of a mono 16-bit WAV file's data chunk. */
    private fun pcm(wav: ByteArray): ShortArray? {
        val buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        if (wav.size < 44 || String(wav, 0, 4, Charsets.US_ASCII) != "RIFF" || buffer.getShort(34).toInt() != 16) return null
        var at = 12
        while (at + 8 <= wav.size) {
            val size = buffer.getInt(at + 4)
            if (String(wav, at, 4, Charsets.US_ASCII) == "data") {
                val count = minOf(size, wav.size - at - 8) / 2
                return ShortArray(count) { buffer.getShort(at + 8 + it * 2) }
            }
            at += 8 + size
        }
        return null
    }

    /** [samples] as a 16 kHz mono 16-bit WAV file. */
    private fun wav(samples: ShortArray): ByteArray {
        val out = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVEfmt ".toByteArray())
        out.putInt(16).putShort(1).putShort(1).putInt(StandInVoice.SAMPLE_RATE).putInt(StandInVoice.SAMPLE_RATE * 2)
        out.putShort(2).putShort(16).put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { out.putShort(it) }
        return out.array()
    }
}
