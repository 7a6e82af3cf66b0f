/*
 * Throws NoSuchElementException with the given message; the method never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures of element access.
 */
public final class ElementErrors {
    private ElementErrors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
