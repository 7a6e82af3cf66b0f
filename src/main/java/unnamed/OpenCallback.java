/*
 * Passes the schema version on to SupportSQLiteOpenHelper.Callback, where OpenHelper reads it back
 * as callback.version.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite's open-helper callback. */
public abstract class OpenCallback extends SupportSQLiteOpenHelper.Callback {
    public OpenCallback(int version) {
        super(version);
    }
}
