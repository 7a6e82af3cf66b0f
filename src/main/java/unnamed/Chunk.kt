/*
 * Builds a day's span from its date's first moment to the next date's first moment, so nowMs 0 in
 * UTC gives [0, 86400000), while a daylight-saving change day lasts 23 or 25 hours.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId

/** A day of the device's time zone as a half-open span of epoch milliseconds: [start, end). */
class Chunk(@JvmField val start: Long, @JvmField val end: Long) {
    companion object {
        /** The day that holds [nowMs]. */
        @JvmStatic
        @JvmOverloads
        fun now(nowMs: Long = System.currentTimeMillis(), zone: ZoneId = ZoneId.systemDefault()): Chunk {
            val day = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate()
            return Chunk(
                day.atStartOfDay(zone).toInstant().toEpochMilli(),
                day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
            )
        }
    }
}
