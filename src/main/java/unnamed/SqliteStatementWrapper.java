/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement. The superclass receives the same
 * statement and handles argument binding. Each execute and query method forwards to the stored
 * statement and returns its result unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * Keeps the statement in a typed field and also passes it to FrameworkSQLiteProgram.
 */
public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the row count the framework statement reports for the update or delete.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the row id the framework statement reports for the insert.
        return this.statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
