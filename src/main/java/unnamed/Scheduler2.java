/*
 * Lets subclasses bind rows through SupportStatement. Room calls the SQLiteStatement bind, which
 * wraps the statement and forwards it to the subclass's bind. The insert methods unwrap a
 * ToolSession to its connection through ConnectionSession and pass it to the adapter's own insert
 * methods.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter for the app's tables: subclasses bind an entity to the statement of
 * createQuery through a {@link SupportStatement}.
 */
public abstract class Scheduler2 extends EntityInsertAdapter<Object> {
    public abstract void bind(SupportStatement supportStatement, Object obj);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // A new wrapper is made for each row that is bound.
        bind(new SupportStatement(statement), entity);
    }

    /** Inserts one row on the session's connection. */
    public final void insert(ToolSession session, Object entity) {
        insert(ConnectionSession.unwrap(session), entity);
    }

    /** Inserts one row and returns its rowid. */
    public final long insertAndReturnId(ToolSession session, Object entity) {
        return insertAndReturnId(ConnectionSession.unwrap(session), entity);
    }

    /** Inserts one row; the name the alarms DAO body calls. */
    public final void subscribe(ToolSession session, Object entity) {
        insert(ConnectionSession.unwrap(session), entity);
    }
}
