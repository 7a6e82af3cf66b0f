package unnamed

/**
 * A query held back while the watch asks the user to confirm it: the routed result, the query text,
 * the watch's hint, the recording (if any) and the classifier's own result.
 */
data class PendingConfirm(
    val result: ClassificationResult,
    val text: String,
    val watchHint: VoiceIntent?,
    val audioPath: String?,
    val rawClassification: ClassificationResult?,
)
