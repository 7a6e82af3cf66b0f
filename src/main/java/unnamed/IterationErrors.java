/*
 * Throws NoSuchElementException when an iterator is asked for an element past its end.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures of iterators.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noNextElement() {
        throw new NoSuchElementException();
    }
}
