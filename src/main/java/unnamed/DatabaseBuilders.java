/*
 * A static pass-through to Room.databaseBuilder that keeps the bound on the database class.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room's database builders. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    /** A builder of the database class's generated _Impl over the named file in the app's database folder. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // Room creates the database only when build() is called on the returned builder.
        return Room.databaseBuilder(context, klass, name);
    }
}
