/*
 * One public, non-final int that any holder may read and change.
 */
package unnamed;

/** A mutable int. */
public final class IntRef {
    public int value;

    public IntRef(int value) {
        this.value = value;
    }
}
