package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataUpdater<T>(
    private val lock: Mutex,
    private val initializer: DataInitializer,
    private val dataHolder: DataHolder<T>,
    private val migrations: DataMigrations<T>,
) {
    /**
     * Applies [transform] to the current data under [lock] and returns the resulting current data.
     *
     * A transformed value that differs from the current one is passed to [migrations] and then
     * becomes the current data.
     *
     * @throws IllegalStateException if initialization is already complete.
     */
    suspend fun updateData(
        transform: suspend (value: T) -> T,
    ): T = lock.withLock {
        // Allowed only before initialization completes; it throws afterwards.
        check(!initializer.complete) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }

        val newData = transform(dataHolder.value)
        // An equal result skips both the migration and the store.
        if (newData != dataHolder.value) {
            // Migration runs first, so a throwing migrate leaves the current data unchanged.
            migrations.migrate(newData, false)
            dataHolder.value = newData
        }
        dataHolder.value
    }
}
