// shared: R8-outlined kotlin.Result helpers (exceptionOrNull)
package unnamed;

import kotlin.Result;

/**
 * Stateless, non-instantiable static helpers.
 */
public final class ResultKtUnwrap {
    private ResultKtUnwrap() {
    }

    /** The throwable of a failed result (a ThrowableResult or Result.Failure), else null. */
    public static Throwable isFailure(Object result) {
        // ThrowableResult is tested first; any other object, including null and plain success
        // values, gives null.
        if (result instanceof ThrowableResult) {
            return ((ThrowableResult) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    /** Same as isFailure. */
    public static Throwable exceptionOf(Object result) {
        // Only forwards, so both names always agree.
        return isFailure(result);
    }
}
