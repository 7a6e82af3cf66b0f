/*
 * Each new session wraps config.db in its own SupportSQLiteConnection and passes the statement
 * prepared for sql up to SupportStatement.
 */
package unnamed;

import androidx.room.driver.SupportSQLiteConnection;

/** A statement ParserFactory prepares: Room's own statement for the SQL on that database. */
public abstract class ParserSession extends SupportStatement {
    protected ParserSession(ParserConfig config, String sql) {
        super(new SupportSQLiteConnection(config.db).prepare(sql));
    }
}
