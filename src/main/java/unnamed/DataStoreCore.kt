/*
 * Gives every subclass a version-guarded cache, and leaves coordination and reading with
 * corruption handling to the subclass.
 */
package unnamed

import androidx.datastore.core.InterProcessCoordinator

/** The parts of a DataStore (datastore-core's DataStoreImpl) that its first read uses. */
abstract class DataStoreCore {
    val inMemoryCache = DataStateCache()

    abstract fun coordinator(): InterProcessCoordinator

    abstract suspend fun readDataOrHandleCorruption(hasWriteFileLock: Boolean): DataState
}
