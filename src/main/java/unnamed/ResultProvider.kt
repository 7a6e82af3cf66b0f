/*
 * request suspends its caller until the answer is ready; input may be null.
 */
package unnamed

/** Answers a request and suspends meanwhile (ResultContinuation). */
interface ResultProvider {
    suspend fun request(input: Any?): Any?
}
