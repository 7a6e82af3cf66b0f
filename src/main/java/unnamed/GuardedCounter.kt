package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs blocks under a [Mutex] and exposes a shared counter.
 */
class GuardedCounter(name: String) {
    private val mutex = Mutex()
    private val counter = CounterHolder(7)
    private val scheduler = ScheduleOptions(5, ScheduleSettings(2, null, 2))

    val count: Int?
        get() = (counter.value as AtomicInteger).get()

    suspend fun <T> runExclusive(block: suspend () -> T): T {
        mutex.withLock { return block() }
    }

    /** Passes whether the lock was taken without waiting; releases it afterwards if so. */
    suspend fun <T> runExclusiveWith(block: suspend (Boolean) -> T): T {
        // When the lock is busy the block still runs, with false, and without waiting for the
        // lock.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocks only a lock this call took, so a false run never releases another holder's
            // lock.
            if (locked) mutex.unlock()
        }
    }
}
