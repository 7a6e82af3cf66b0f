package unnamed

/**
 * The store that keeps a DataStore's current data (as datastore-core's DataStoreImpl).
 */
abstract class DataMigrations<T> {
    /**
     * Writes [newData] as the current data; [updateCache] also puts it in the in-memory cache.
     */
    abstract suspend fun migrate(newData: T, updateCache: Boolean)
}
