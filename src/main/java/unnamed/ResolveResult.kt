/*
 * The second argument is stored unchanged as raw and may be null.
 */
package unnamed

/** The routed classification and the classifier's own result, if it gave one. */
class ResolveResult(val result: ClassificationResult, kmp: ClassificationResult?) {
    val raw: ClassificationResult? = kmp
}
