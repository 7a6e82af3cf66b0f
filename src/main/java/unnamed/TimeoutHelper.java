// shared: R8-merged static helpers
package unnamed;

import androidx.room.util.TableInfo;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    /** Reads a table's columns and indexes from the database (Room's TableInfo.read). */
    public static TableSpec readTableInfo(ToolSession session, String tableName) {
        return new TableSpec(TableInfo.read(ConnectionSession.unwrap(session), tableName));
    }
}
