/*
 * A read-only List view that reads through to another list, so changes made to that list show up
 * here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The entries of an enum-like class in their order (Kotlin's EnumEntries). */
public final class EnumEntryList extends AbstractList<Object> {
    private final List<?> entries;

    public EnumEntryList(List<?> entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }
}
