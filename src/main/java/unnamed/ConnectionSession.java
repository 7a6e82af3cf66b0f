/*
 * Wraps a Room SQLiteConnection as a ToolSession. prepare wraps each prepared statement in a
 * QueryStatement, and close closes the connection itself, so the session owns it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The {@link ToolSession} over a connection that Room hands to a query block. */
public final class ConnectionSession implements ToolSession {
    public final SQLiteConnection connection;

    public ConnectionSession(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The connection behind a session that Room's own helpers need. */
    public static SQLiteConnection unwrap(ToolSession session) {
        // Throws ClassCastException when the session is any other ToolSession implementation.
        return ((ConnectionSession) session).connection;
    }

    @Override
    public QueryStatement prepare(String query) {
        return new QueryStatement(connection.prepare(query));
    }

    @Override
    public void close() {
        connection.close();
    }
}
