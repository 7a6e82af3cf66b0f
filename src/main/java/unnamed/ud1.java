/*
 * A read-only list view over an array: get and size read the array directly, and AbstractList's
 * add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** An enum's constants as a list, in declaration order (what Kotlin's `entries` gives). */
public final class ud1 extends AbstractList<Object> {
    private final Object[] values;

    public ud1(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
