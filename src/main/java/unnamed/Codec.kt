/*
 * One suspending step from untyped input to untyped output.
 */
package unnamed

/** Processes audio samples; ShortArrayContinuation keeps its sample buffer while it suspends. */
interface Codec {
    suspend fun process(input: Any?): Any?
}
