package unnamed

/** Settings of the stats gathering: the clock its 30-day cutoff is read from. */
object CacheConfig {
    @JvmField
    val clock = WallClock { System.currentTimeMillis() }
}

/** A clock in epoch milliseconds. */
fun interface WallClock {
    fun now(): Long
}
