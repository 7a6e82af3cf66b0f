// shared: R8-outlined failure helpers of element access
package unnamed;

import java.util.NoSuchElementException;

public final class ElementFailures {
    private ElementFailures() {
    }

    /**
     * Always throws, so a caller can end a failing lookup with one call despite the void return
     * type.
     */
    public static void raise(String message) {
        throw new NoSuchElementException(message);
    }
}
