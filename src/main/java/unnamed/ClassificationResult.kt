package unnamed

/** A query's intent with its slots, the classifier's confidence and runner-up intents. */
data class ClassificationResult(
    val intent: VoiceIntent,
    val slots: Map<String, Any?>,
    val confidence: Float,
    val alternates: List<Candidate>,
    val source: String,
) {
    /** The query text. */
    val text: String get() = source
}
