/*
 * Holds a Deferred3 in a public mutable field, null until something assigns it.
 */
package unnamed;

/** Holds the deferred that is completed when the work completes. */
public final class JobOperator {
    public Deferred3 key;
}
