/*
 * Binds an alarm's columns to one UPDATE statement keyed on the id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room's EntityDeleteOrUpdateAdapter: updates an alarms row by its id. */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    @Override
    protected String createQuery() {
        // There are nine placeholders: eight for the SET list in column order, and a ninth for the
        // WHERE id. bind therefore fills index 9 with the same id as index 1.
        return "UPDATE OR ABORT `alarms` SET `id` = ?,`hour` = ?,`minute` = ?,`label` = ?,`destination` = ?,`wireEpoch` = ?,`enabled` = ?,`createdAtEpochMs` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        Alarm alarm = (Alarm) entity;
        statement.bindLong(1, alarm.id);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minute);
        statement.bindText(4, alarm.label);
        statement.bindText(5, alarm.destination);
        // A null wireEpoch is written as SQL NULL; passing it to bindLong would unbox it and
        // throw.
        if (alarm.wireEpoch == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, alarm.wireEpoch);
        }
        // SQLite has no boolean type, so enabled is stored as 1 or 0.
        statement.bindLong(7, alarm.enabled ? 1 : 0);
        statement.bindLong(8, alarm.createdAtEpochMs);
        statement.bindLong(9, alarm.id);
    }

    /** Updates the row of the entity's id and returns the number of rows changed. */
    public int query(ToolSession session, Object entity) {
        return handle(ConnectionSession.unwrap(session), entity);
    }
}
