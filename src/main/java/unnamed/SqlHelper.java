/*
 * Steps the statement once and closes it in finally, so it is released even when the step throws.
 */
package unnamed;

/** Runs one SQL statement that returns no rows (androidx.sqlite's execSQL). */
public final class SqlHelper {
    private SqlHelper() {
    }

    public static void execSql(ToolSession session, String sql) {
        SupportStatement statement = session.open(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
