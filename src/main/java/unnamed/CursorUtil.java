/*
 * Each lookup is passed to the statement's delegate through Room's SQLiteStatementUtil.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Column lookups by name on a statement's result (Room's SQLiteStatementUtil). */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Throws when no column has the name, rather than returning a marker.
     */
    public static int getColumnIndexOrThrow(SupportStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.delegate, name);
    }

    public static int getColumnIndex(SupportStatement statement, String name) {
        // Returns -1 when no column has the name.
        return SQLiteStatementUtil.getColumnIndex(statement.delegate, name);
    }

    public static int columnIndexOf(SupportStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement.delegate, name);
    }
}
