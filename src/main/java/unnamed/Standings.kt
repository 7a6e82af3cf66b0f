/*
 * Sealed, so a when over it can be exhaustive without an else: Table carries a title and rows, and
 * the three objects carry nothing.
 */
package unnamed

/** A league table from the sports API. */
sealed interface Standings {
    data class Table(val title: String, val rows: List<StandingRow>) : Standings

    data object Empty : Standings

    data object Unavailable : Standings

    data object Unsupported : Standings
}

/** One row of a league table: points, or a record such as "10-4" where a sport has none. */
data class StandingRow(
    val position: Int,
    val name: String,
    val points: Int?,
    val record: String?,
)
