/*
 * Links Room's invalidation tracker to a version per table. syncObserver reads which counts are
 * positive, under observedTables.lock, and swaps the one Room observer for a new one over those
 * names. TableObserver maps reported names back to ids, whose versions ChangeStream increments and
 * republishes.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The table observation behind the DAO flows: counts the flows that observe each table, keeps one
 * Room [InvalidationTracker.Observer] on the tables observed at the moment, and bumps a version per
 * table on each invalidation. Table ids are indexes in [tables].
 */
class TableChangeTracker(
    @JvmField val database: RoomDatabase,
    private val tracker: InvalidationTracker,
    private val tables: Array<out String>,
) {
    @JvmField
    val observedTables = ObservedTables(tables.size)

    @JvmField
    val changeStream = ChangeStream(tables.size)

    /**
     * Keys are lower-cased with Locale.ROOT, as are the names onInvalidated looks up, so case
     * never matters; a repeated table name keeps its last id.
     */
    private val tableIds = HashMap<String, Int>().apply {
        tables.forEachIndexed { id, table -> put(table.lowercase(Locale.ROOT), id) }
    }

    private var observer: InvalidationTracker.Observer? = null

    /** Replaces the Room observer by one on the tables observed now (none when no table is). */
    fun syncObserver() {
        synchronized(this) {
            val names: Array<String>
            observedTables.lock.lock()
            try {
                if (!observedTables.needsSync) {
                    return
                }
                // Cleared before the counts are read, under the same lock, so a count change after
                // this point sets it again and forces another sync.
                observedTables.needsSync = false
                // E.g. tables [a, b, c] with counts [2, 0, 1] give [a, c].
                names = tables.filterIndexed { id, _ -> observedTables.counts[id] > 0 }.toTypedArray()
            } finally {
                observedTables.lock.unlock()
            }
            observer?.let { tracker.removeObserver(it) }
            // The old observer is removed first; with no observed table none is added, so Room
            // watches none of them until a later sync.
            observer = if (names.isEmpty()) null else TableObserver(names).also { tracker.addObserver(it) }
        }
    }

    private inner class TableObserver(names: Array<String>) : InvalidationTracker.Observer(names) {
        override fun onInvalidated(tables: Set<String>) {
            // Names not in tables map to null and are dropped.
            changeStream.bump(tables.mapNotNull { tableIds[it.lowercase(Locale.ROOT)] })
        }
    }

    /** How many flows observe each table; [needsSync] is set when a count goes from or to 0. */
    class ObservedTables(size: Int) {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val counts = LongArray(size)

        @JvmField
        var needsSync = false
    }

    /** The version of each table, bumped on each invalidation. */
    class ChangeStream(size: Int) {
        private val versions = MutableStateFlow(IntArray(size))

        fun bump(ids: List<Int>) {
            if (ids.isEmpty()) {
                return
            }
            // Serializes bumps so two callers cannot copy the same old array and lose an
            // increment.
            synchronized(this) {
                // A fresh copy is needed because MutableStateFlow emits only values unequal to the
                // last and arrays compare by identity; e.g. [0, 3] with ids [1, 1] becomes [0, 5].
                val next = versions.value.copyOf()
                for (id in ids) {
                    next[id]++
                }
                versions.value = next
            }
        }

        /** Hands the current versions, then each change, to [collector]; never returns normally. */
        suspend fun collectChanges(collector: FlowCollector<IntArray>): Nothing = versions.collect(collector)
    }
}
