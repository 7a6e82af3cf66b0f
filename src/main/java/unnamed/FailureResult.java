/*
 * Holds the thrown error exactly as given, in a final field set once.
 */
package unnamed;

/** The failed outcome of a call run for its result (runCatching): the error it threw. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
