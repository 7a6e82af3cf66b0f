/*
 * A database callback that lists the distinct package and conversation-key pairs posted within a
 * half-open time window. It binds the window, steps the prepared statement row by row into
 * MediaSessionKey values, and closes the statement in finally, even when a step throws.
 */
package unnamed;

import java.util.ArrayList;

/** The notification log's conversations logged from a time until another (exclusive), by app and key. */
public final class SessionQuery implements Callback {
    public final long start;
    public final long end;
    public final int kind;

    public SessionQuery(long start, long end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        ToolSession session = (ToolSession) input;
        SupportStatement statement = session.open(
                "SELECT DISTINCT packageName, conversationKey FROM notification_posts WHERE postedAtEpochMs >= ? AND postedAtEpochMs < ?");
        try {
            // start fills the first placeholder and end the second, so a row counts when start <=
            // postedAt < end.
            statement.bindLong(start, 1);
            statement.bindLong(end, 2);
            ArrayList<MediaSessionKey> rows = new ArrayList<>();
            while (statement.step()) {
                // Columns are read by position, 0 for packageName and 1 for conversationKey,
                // matching the SELECT order.
                rows.add(new MediaSessionKey(statement.getText(0), statement.getText(1)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
