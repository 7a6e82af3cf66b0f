// shared: R8-merged static helpers
package unnamed;

import android.content.Context;

import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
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

    /** The screen density of the context (Compose's Density(context)). */
    public static Density wrap(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }
}
