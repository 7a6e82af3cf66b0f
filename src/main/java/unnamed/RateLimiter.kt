/*
 * Keeps the times of accepted requests oldest first in a deque and drops expired ones on each
 * call.
 */
package unnamed

/**
 * A sliding-window limiter: at most [limit] requests within the last [windowMs] milliseconds.
 * Both are read again on every request, so a changed setting applies at once.
 */
class RateLimiter(private val limit: () -> Int, private val windowMs: () -> Long) {
    private val times = ArrayDeque<Long>()

    /** Records a request and returns true, or returns false when the window is full. */
    @Synchronized
    fun tryAcquire(now: Long = System.currentTimeMillis()): Boolean {
        val start = now - windowMs()
        // An entry at exactly start also expires: with window 60000 and now 100000, start is
        // 40000, so a request at 40000 no longer counts.
        while (times.isNotEmpty() && times.first() <= start) times.removeFirst()
        // A rejected request is not recorded, so retries that fail do not extend the wait.
        if (times.size >= limit()) return false
        times.addLast(now)
        return true
    }
}
