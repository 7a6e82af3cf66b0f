/*
 * Turns a question into a ClassificationResult. classify and rebuild suspend, so callers need a
 * coroutine to use them.
 */
package unnamed

/** Classifies a query into an intent. */
interface QueryClassifier {
    suspend fun classify(question: String): ClassificationResult

    suspend fun rebuild()

    fun isRemote(): Boolean

    /** True when the classifier has no model to run. */
    fun isModelMissing(): Boolean = false
}
