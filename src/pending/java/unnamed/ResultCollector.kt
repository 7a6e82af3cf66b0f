/*
 * Runs each pending callback in order against one shared CallbackScope, seeded with the database's
 * current snapshot data. Then it clears the pending list, marks the scope complete while holding
 * its mutex, and returns the payload with its hash and the current version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hands a [CallbackScope] to every pending callback, marks that scope complete
 * under its lock and returns a snapshot of the collected data.
 */
class ResultCollector(
    val db: DataMigrations,
    val configuration: MediaAccess,
) {
    suspend operator fun invoke(): DataSnapshot {
        val data = Mutex()
        val completed = Ref.BooleanRef()
        val payload = Ref.ObjectRef<Any?>()
        payload.element = DataMigrations.readSnapshot(db, true).data
        val collector = CallbackScope(data, completed, payload, db)

        @Suppress("UNCHECKED_CAST")
        val callbacks = configuration.pendingCallbacks as List<suspend (CallbackScope) -> Unit>?
        if (callbacks != null) {
            for (callback in callbacks) {
                callback(collector)
            }
        }
        // Runs only after every callback returns, so a throwing callback leaves the list in place.
        configuration.pendingCallbacks = null

        data.withLock {
            completed.element = true
        }
        val element = payload.element
        // A null payload hashes to 0.
        val hash = element?.hashCode() ?: 0
        return DataSnapshot(hash, db.versionSource().currentVersion(), element)
    }
}
