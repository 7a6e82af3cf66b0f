package unnamed

import android.content.Context
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** A slot of the query as text, "" when missing. */
fun ClassificationResult.slot(key: String): String = ConfirmPrompts.slot(this, key)

fun isPermissionGranted(context: Context, permission: String): Boolean =
    DocumentUtils.hasPermission(context, permission)

/** The saved code's shown name. */
val SavedCode.name: String
    get() = label

/** The content a saved code shows as a barcode, or null when it has none. */
fun barcodeContent(code: SavedCode): String? = code.data.ifBlank { null }

/** Whether the team name and a side's name contain one another (ignoring case). */
fun teamMatches(team: String, side: String): Boolean =
    !side.isBlank() && (team.contains(side, ignoreCase = true) || side.contains(team, ignoreCase = true))

/** The shown name of a sport or league key: "soccer" gives "Football", "tennis" gives "Tennis". */
fun leagueLabel(league: String): String = when (league.lowercase(Locale.ROOT)) {
    "baseball" -> "Baseball"
    "hockey" -> "Ice Hockey"
    "racing" -> "Formula 1"
    "soccer" -> "Football"
    "football" -> "American Football"
    "basketball" -> "Basketball"
    "cricket" -> "Cricket"
    else -> league.replaceFirstChar { it.uppercase(Locale.ROOT) }
}

/** The day of [millis] in the device's short date style. */
fun formatDay(millis: Long): String = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(millis))

/** The time of [millis] in the device's short time style. */
fun formatClock(millis: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(millis))

/** A team's latest result: "X won 3-1\nvs Y", or why there is none. */
fun formatResult(result: SportResult, teamName: String): String = when (result) {
    is SportResult.Games -> {
        val game = result.games.firstOrNull()
        when {
            game == null -> "$teamName has no recent games."
            game.result != null -> "${game.title}\n${game.result}"
            game.homeName.isBlank() && game.awayName.isBlank() -> game.title
            else -> {
                val away = !teamMatches(teamName, game.homeName) && teamMatches(teamName, game.awayName)
                val team = if (away) game.awayName else game.homeName
                val opponent = if (away) game.homeName else game.awayName
                val own = if (away) game.awayScore else game.homeScore
                val other = if (away) game.homeScore else game.awayScore
                val score = if (own != null && other != null) {
                    val outcome = if (own > other) "won" else if (own < other) "lost" else "drew"
                    "$team $outcome $own-$other"
                } else {
                    "$team ${game.homeScore ?: "-"}-${game.awayScore ?: "-"}"
                }
                "$score\n${if (away) "at" else "vs"} $opponent"
            }
        }
    }
    SportResult.NoGames -> "$teamName has no recent games."
    SportResult.Unavailable -> "Couldn't fetch sports. Try again."
    SportResult.Unsupported -> "Not supported yet."
}

/** Score card detail: home, home score, away, away score and status split by unit separators. */
fun scoreDetail(result: SportResult): String? {
    val game = (result as? SportResult.Games)?.games?.firstOrNull() ?: return null
    val homeScore = game.homeScore ?: return null
    val awayScore = game.awayScore ?: return null
    if (game.homeName.isBlank() || game.awayName.isBlank()) return null
    val status = when (game.status) {
        SportStatus.LIVE -> game.progress ?: "Live"
        SportStatus.FINAL -> "Final"
        else -> ""
    }
    return listOf(game.homeName, homeScore, game.awayName, awayScore, status).joinToString("\u001f")
}
