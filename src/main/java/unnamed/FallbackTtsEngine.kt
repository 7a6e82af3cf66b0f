/*
 * Tries the primary engine first, logs its error, and then asks the fallback engine once.
 */
package unnamed

/** Uses [primary], and [fallback] when the primary engine gives no audio. */
class FallbackTtsEngine(
    private val primary: TtsEngine,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val fallback: TtsEngine,
) : TtsEngine {
    override suspend fun synthesize(text: String): SynthResult {
        val first = primary.synthesize(text)
        // Any non-null pcm counts as success, even an empty one, and the fallback's result is
        // returned as is, whether it failed or not.
        if (first.pcm != null) return first
        AppLog.info("FallbackTtsEngine", "primary tts failed (${first.error}), trying fallback")
        return fallback.synthesize(text)
    }
}
