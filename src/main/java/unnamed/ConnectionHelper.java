/*
 * Unwraps the session to its connection and has Room drop any triggers it created to keep FTS
 * tables in sync.
 */
package unnamed;

import androidx.room.util.DBUtil;

/** Connection set-up shared by the schema delegates. */
public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    /** Drops Room's FTS sync triggers (DBUtil.dropFtsSyncTriggers); none of the app's tables uses FTS. */
    public static void prepare(ToolSession session) {
        DBUtil.dropFtsSyncTriggers(ConnectionSession.unwrap(session));
    }
}
