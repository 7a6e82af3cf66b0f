/*
 * A function from an open SQLite connection to a result, chosen by kind. Every call throws
 * UnsupportedOperationException, with the kind in its message.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Room read bodies run on a connection, one per kind. The query of kind 6 (cases 18 and 20 of
 * CaseDispatcher) is unknown, so no kind is known yet.
 */
public final class ReadBlock implements Function1<SQLiteConnection, Object> {
    public final int kind;

    public ReadBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        throw new UnsupportedOperationException("ReadBlock kind " + kind);
    }
}
