/*
 * Mutable holder of one Cancellable.
 */
package unnamed;

/** Holds the running work that is cancelled when it completes. */
public final class UnsafeTestRunner {
    public Cancellable tracked;
}
