/*
 * Adapts the framework SQLiteOpenHelper to an OpenCallback: every lifecycle step hands the
 * callback a FrameworkSQLiteDatabase wrapper. The version given to the platform comes from
 * callback.version. The platform compares it with the stored version to choose between onCreate,
 * onUpgrade and onDowngrade.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** A framework SQLiteOpenHelper that hands each step on to an OpenCallback with the wrapped database. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final RefHolder dbRef;
    public final OpenCallback callback;

    public OpenHelper(Context context, String name, RefHolder dbRef, OpenCallback callback) {
        // A null cursor factory gives the platform's default cursors.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        FrameworkSQLiteDatabase wrapped = (FrameworkSQLiteDatabase) dbRef.value;
        // Reuses the wrapper in dbRef while it still wraps this same SQLiteDatabase, so every step
        // of one open shares one wrapper. Otherwise, a new wrapper replaces it.
        if (wrapped == null || !wrapped.isDelegate(db)) {
            wrapped = new FrameworkSQLiteDatabase(db);
            dbRef.value = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
