/*
 * A SupportStatement over a statement prepared by a ToolSession. It adds nothing to its base
 * class.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A statement prepared by a {@link ToolSession}. */
public final class QueryStatement extends SupportStatement {
    public QueryStatement(SQLiteStatement delegate) {
        super(delegate);
    }
}
