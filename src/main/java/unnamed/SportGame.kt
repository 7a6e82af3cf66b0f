package unnamed

import kotlin.time.Instant

/** One game as the sports API lists it. */
data class SportGame(
    val home: String,
    val away: String,
    val title: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val status: String?,
    val summary: String?,
    val startsAt: Instant?,
)
