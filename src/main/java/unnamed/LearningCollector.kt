/*
 * record returns before any database call when learning is off (an unset setting counts as on),
 * when the intent or confidence fails, or when normalizing leaves nothing. Otherwise it stores the
 * original and the normalized text together, with source "learned".
 */
package unnamed

import android.content.SharedPreferences
import java.util.Locale

/**
 * Learns from answered queries while learning is on in the NLU settings: each query the classifier
 * placed with enough confidence is stored as a "learned" NLU example of its intent, once per
 * normalized text.
 */
class LearningCollector(private val dao: NluDao, private val nluSettings: SharedPreferences) {
    suspend fun record(text: String, result: ClassificationResult) {
        if (!nluSettings.getBoolean("learning_enabled", true)) return
        if (result.intent == VoiceIntent.Unknown || result.confidence < MIN_CONFIDENCE) return
        val normalized = normalize(text)
        if (normalized.isEmpty()) return
        // insert gives -1 when the same normalized text is already stored.
        val id = dao.insert(
            NluExample(0L, result.intent.name, text, normalized, "learned", System.currentTimeMillis(), 1),
        )
        if (id != -1L) Log2.debug(TAG, "learned \"$normalized\" as ${result.intent}")
    }

    /** Opens the examples database, so the first record doesn't pay for it. */
    suspend fun warmUp() {
        dao.countLearned()
    }

    companion object {
        private const val TAG = "LearningCollector"
        const val MIN_CONFIDENCE = 0.55f

        /**
         * Example: "Hello, World!" lowercases to "hello, world!", its punctuation becomes spaces,
         * trim drops the trailing one, and the double space collapses, giving "hello world".
         */
        fun normalize(text: String): String =
            text.lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}\\s]"), " ").trim().replace(Regex("\\s+"), " ")
    }
}
