/*
 * Helpers for failures that flows report. The unwrap function strips ktor's cancellation wrapper
 * to reach the real cause, and handle passes one cause to every handler in list order.
 */
package unnamed

import io.ktor.client.utils.unwrapCancellationException
import kotlinx.coroutines.flow.FlowCollector

/** The failure itself, without the cancellation that wraps it (ktor's unwrapCancellationException). */
fun unwrap(cause: Throwable): Throwable = cause.unwrapCancellationException()

/** Hands a failure to each handler in turn (ErrorCollector). */
suspend fun handle(handlers: List<(Throwable) -> Boolean>, cause: Throwable, collector: FlowCollector<Any?>) {
    // Every handler is called in list order, whatever the earlier handlers returned.
    handlers.forEach { it(cause) }
}
