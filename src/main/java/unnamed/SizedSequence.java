/*
 * Exposes a length and positional lookup without needing iteration.
 */
package unnamed;

/**
 * A sequence of known length with indexed access.
 */
public interface SizedSequence {
    int count();

    Object elementAt(int index);
}
