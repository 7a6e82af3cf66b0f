/*
 * Holds the newest DataState in a StateFlow, updated by a lock-free compare-and-set retry loop.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A DataStore's data as last read or written; an older version never replaces a newer one. */
class DataStateCache {
    val current = MutableStateFlow<DataState?>(null)

    fun tryUpdate(newState: DataState): DataState {
        while (true) {
            val cached = current.value
            // Equal versions take newState; a cached version 3 against a new version 2 keeps 3 and
            // returns it.
            val next = if (cached != null && cached.version > newState.version) cached else newState
            if (current.compareAndSet(cached, next)) {
                return next
            }
        }
    }
}
