package unnamed

/** Room's RoomDatabase as the schema delegates hold it. */
abstract class Dispatcher2 : BaseDatabase()
