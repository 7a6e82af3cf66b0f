/*
 * Gives index access to a type table's entries.
 */
package unnamed;

import java.util.List;

/**
 * The types of a metadata message by index (deserialization TypeTable).
 */
public final class TypeKeyTable {
    public final List types;

    public TypeKeyTable(TypeTable table) {
        // Shares the table's list object itself, not a copy.
        this.types = table.types;
    }

    public TypeProto typeAt(int index) {
        // An index outside the list throws IndexOutOfBoundsException; a non-TypeProto entry throws
        // ClassCastException.
        return (TypeProto) this.types.get(index);
    }
}
