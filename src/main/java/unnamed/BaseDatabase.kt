package unnamed

import androidx.room.RoomDatabase

/** Room's RoomDatabase, the type a database builder's build() is kept as. */
abstract class BaseDatabase : RoomDatabase()
