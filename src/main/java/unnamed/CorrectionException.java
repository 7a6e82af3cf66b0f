/*
 * A checked exception that carries the underlying failure as its cause.
 */
package unnamed;

/** Thrown when the codewords hold more errors than can be corrected. */
public final class CorrectionException extends Exception {
    public CorrectionException(Throwable cause) {
        super(cause);
    }
}
