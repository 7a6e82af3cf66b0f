/*
 * Unwraps a cause, runs the handlers on it with the collector, and returns the unwrapped
 * throwable.
 */
package unnamed

class ErrorCollector(private val handlers: List<(Throwable) -> Boolean>) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, cause: Throwable): Throwable {
        val e = unwrap(cause)
        handle(handlers, e, collector)
        return e
    }
}
