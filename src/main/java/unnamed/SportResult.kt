/*
 * Four outcomes callers branch on: games found, an empty list, an answer that could not be fetched
 * or parsed, and an explicit unsupported.
 */
package unnamed

/** What the sports API answered for a team's next, last or live games. */
sealed interface SportResult {
    data class Games(val games: List<SportEvent>) : SportResult

    data object NoGames : SportResult

    data object Unavailable : SportResult

    data object Unsupported : SportResult
}
