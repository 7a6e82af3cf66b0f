// shared: R8-outlined listOf(vararg)
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        // The list is backed by elements: it has a fixed size, and writes go through to the array.
        return Arrays.asList(elements);
    }
}
