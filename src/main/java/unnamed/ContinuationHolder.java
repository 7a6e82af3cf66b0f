/*
 * One public mutable field, which stays null until a continuation is stored in it.
 */
package unnamed;

/** Holds the continuation of a suspended call while it waits. */
public final class ContinuationHolder {
    public PendingContinuation continuation;
}
