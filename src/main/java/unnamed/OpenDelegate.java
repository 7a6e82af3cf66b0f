/*
 * Bridges Room's connection-based open hooks to ToolSession-based ones. Each final override wraps
 * the SQLiteConnection in a new ConnectionSession and calls the abstract overload of the same
 * name. Because the SQLiteConnection versions are final, subclasses implement only the ToolSession
 * versions. Schema validation is translated back from SchemaCheckResult into Room's
 * ValidationResult.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomOpenDelegate for the app's generated schema delegates: each hook Room calls with a
 * connection is handed on, as a {@link ToolSession}, to the matching hook below.
 */
public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        // The superclass takes version first, so the arguments are reordered here.
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(ToolSession session);

    public abstract void dropAllTables(ToolSession session);

    public abstract void onCreate(ToolSession session);

    public abstract void onOpen(ToolSession session);

    public abstract void onPreMigrate(ToolSession session);

    public abstract void onPostMigrate(ToolSession session);

    public abstract SchemaCheckResult onValidateSchema(ToolSession session);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // A fresh ConnectionSession is made for every hook call, and this class keeps no state
        // between calls.
        createAllTables(new ConnectionSession(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(new ConnectionSession(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(new ConnectionSession(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(new ConnectionSession(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(new ConnectionSession(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(new ConnectionSession(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        SchemaCheckResult result = onValidateSchema(new ConnectionSession(connection));
        // Copies valid and message across unchanged.
        return new RoomOpenDelegate.ValidationResult(result.valid, result.message);
    }
}
