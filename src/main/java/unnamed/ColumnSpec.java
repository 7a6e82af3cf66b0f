/*
 * Builds one Room TableInfo.Column from its parts and keeps it in a final field.
 */
package unnamed;

import androidx.room.util.TableInfo;

/** One expected column of a table (Room's TableInfo.Column). */
public final class ColumnSpec {
    public final TableInfo.Column column;

    /**
     * In Room, primaryKeyPosition is 1-based and is 0 for a column outside the key.
     */
    public ColumnSpec(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
