/*
 * Its single static method always throws NoSuchElementException, although it is declared void.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures of iterators.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
