/*
 * invoke builds a new DAO on the stored database every time it is called, with kind choosing the
 * DAO class; arg must be the database class that kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.beldazo.wristotle.mcp.McpDatabase_Impl;
import com.beldazo.wristotle.nlu.learning.NluDatabase_Impl;
import com.beldazo.wristotle.notes.NoteDatabase_Impl;
import com.beldazo.wristotle.notifications.NotificationLogDatabase_Impl;

/** Merged Function0: makes the DAO of the database passed in, picked by kind. */
public final class IndexedLambda implements Thunk {
    public final int kind;
    public final Object arg;

    public IndexedLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new McpDao((McpDatabase_Impl) this.arg);
            case 4:
                return new NluDao((NluDatabase_Impl) this.arg);
            case 5:
                return new NoteDao((NoteDatabase_Impl) this.arg);
            // Any kind besides 0, 4 and 5 lands here, so even kind 7 expects the notification log
            // database.
            default:
                return new NotificationLogDao((NotificationLogDatabase_Impl) this.arg);
        }
    }
}
