// shared: R8-merged static helpers
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

public final class DelayHelper {
    private DelayHelper() {
    }

    /** Rows changed by the last statement on the session's connection (SQLite changes()). */
    public static int getChanges(ToolSession session) {
        return SQLiteConnectionUtil.getTotalChangedRows(ConnectionSession.unwrap(session));
    }

    /** Rows changed by the last statement on the session's connection. */
    public static int count(ToolSession session) {
        return getChanges(session);
    }
}
