package unnamed

/** Room's RoomDatabase as the schema delegates hold it. */
abstract class Dispatcher2 : BaseDatabase() {
    /**
     * The connection manager (Room's RoomConnectionManager) as Room's close callback reads it
     * (ReferenceAdapter 22). Room keeps its own private and closes it itself, so nothing sets this
     * one.
     */
    @JvmField
    var connectionManager: Any? = null
}
