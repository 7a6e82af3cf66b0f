// shared: R8-merged static helpers
package unnamed;

import android.content.Context;

import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.room.util.SQLiteConnectionUtil;

/**
 * Stateless static helpers in a class with no instances.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    /** Rows changed by the last statement on the session's connection (SQLite changes()). */
    public static int getChanges(ToolSession session) {
        return SQLiteConnectionUtil.getTotalChangedRows(ConnectionSession.unwrap(session));
    }

    /** Rows changed by the last statement on the session's connection. */
    public static int count(ToolSession session) {
        // Gives the same result as getChanges, which it only calls.
        return getChanges(session);
    }

    /** The screen density of the context (Compose's Density(context)). */
    public static Density wrap(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }

    /** The center of a packed size (width high, height low) as a packed offset. */
    public static long center(long size) {
        // The width is in the high 32 bits and the height in the low 32, each stored as a float's
        // bits. For a 100 by 40 size, the center is 50, 20.
        return ResultHandler.pack(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }
}
