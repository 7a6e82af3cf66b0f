/*
 * Carries the database that each ParserSession prepares its statements on.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a ParserFactory (Room's SupportSQLiteConnection) prepares its statements on. */
public final class ParserConfig {
    public final SupportSQLiteDatabase db;

    public ParserConfig(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Closes the shared database itself, which every ParserSession built from this config relies
     * on.
     */
    public void close() throws java.io.IOException {
        this.db.close();
    }
}
