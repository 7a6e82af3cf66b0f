/*
 * A single-method interface whose provide call returns an arbitrary Object.
 */
package unnamed;

/** Supplies a value. */
public interface ValueProvider {
    Object provide();
}
