/*
 * Keeps a sync status in a MutableStateFlow and lets callers collect it, read it and update it.
 * Updates follow precedence rules. A transient status or RebuildAction yields to any new status, a
 * ranked status yields only to a higher level, and a final status is never replaced.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds a [SyncStatus] (or an int array) in a state flow.
 */
class StateHolder3 {
    val state: MutableStateFlow<Any>

    constructor() {
        // The flow starts at RebuildAction, which the first update always replaces.
        state = MutableStateFlow<Any>(RebuildAction)
    }

    constructor(size: Int) {
        state = MutableStateFlow<Any>(IntArray(size))
    }

    suspend fun collect(collector: FlowCollector<Any>) {
        state.collect(collector)
    }

    val value: SyncStatus
        get() = state.value as SyncStatus

    fun update(status: SyncStatus) {
        // MutableStateFlow.update reruns this block if another writer changes the value in
        // between, so each decision is made against the latest status.
        state.update {

            when (val current = it as SyncStatus) {
                is TransientStatus,
                RebuildAction -> status
                // a ranked status is only replaced by a higher one
                is RankedStatus -> {
                    // Only a strictly higher level wins. For example, a ranked status at level 2
                    // is replaced by level 3 but kept against another level 2.
                    if (status.level > current.level) {
                        status
                    } else {
                        return@update current
                    }
                }
                is FinalStatus -> {
                    // A final status is terminal, so every later update leaves it in place.
                    return@update current
                }
            }
        }
    }
}
