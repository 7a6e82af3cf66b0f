/*
 * A static factory that delegates to kotlinx.coroutines' CancellationException(message, cause),
 * which on the JVM yields java.util.concurrent.CancellationException with the cause attached.
 */
package unnamed;

import kotlinx.coroutines.ExceptionsKt;

import java.util.concurrent.CancellationException;

/** Builds cancellation exceptions (kotlinx.coroutines' CancellationException(message, cause)). */
public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
