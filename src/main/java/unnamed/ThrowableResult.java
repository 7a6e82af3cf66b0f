// shared: a failed kotlin.Result (Result.Failure): the throwable that was caught
package unnamed;

public class ThrowableResult {
    public final Throwable exception;

    public ThrowableResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // Uses the throwable's own toString, for example Failure(java.io.IOException: closed); a
        // null exception prints Failure(null).
        return "Failure(" + this.exception + ")";
    }
}
