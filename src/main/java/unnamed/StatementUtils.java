/*
 * With a non-null cause, an exception from close is added to cause as suppressed instead of being
 * thrown.
 */
package unnamed;

/** Closes a statement after use, keeping the first failure (Kotlin's AutoCloseable.use). */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static void closeQuietly(AutoCloseable statement, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, cause);
    }
}
