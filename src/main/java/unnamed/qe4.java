/*
 * Wraps the caught throwable, handing it unchanged to ThrowableResult's constructor.
 */
package unnamed;

/** A failed kotlin.Result (Result.Failure): the throwable that was caught. */
public final class qe4 extends ThrowableResult {
    public qe4(Throwable exception) {
        super(exception);
    }
}
