package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Keeps the statement in a typed field and also passes it to dq1.
 */
public final class SqliteStatementWrapper extends dq1 implements b75 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
