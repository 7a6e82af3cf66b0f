/*
 * Wraps a Room TableInfo and delegates equals, hashCode and toString to it, so two specs match
 * exactly when their TableInfos do. The second constructor unwraps each ColumnSpec and IndexSpec
 * into Room's own objects, keeping the map and set orders, and always builds with an empty
 * foreign-key set.
 */
package unnamed;

import androidx.room.util.TableInfo;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A table's shape, expected or read from a database (Room's TableInfo); compared with equals. */
public final class TableSpec {
    public final TableInfo info;

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    /** columns maps names to {@link ColumnSpec}, indices holds {@link IndexSpec}; no foreign keys are used. */
    public TableSpec(String name, Map<String, ColumnSpec> columns, Set<?> foreignKeys, Set<IndexSpec> indices) {
        LinkedHashMap<String, TableInfo.Column> infoColumns = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnSpec> entry : columns.entrySet()) {
            // The map key, not anything inside ColumnSpec, becomes the column's key in the
            // TableInfo.
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        LinkedHashSet<TableInfo.Index> infoIndices = new LinkedHashSet<>();
        for (IndexSpec spec : indices) {
            infoIndices.add(spec.index);
        }
        this.info = new TableInfo(name, infoColumns, new LinkedHashSet<TableInfo.ForeignKey>(), infoIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
