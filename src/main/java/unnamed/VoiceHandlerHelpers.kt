/*
 * Small top-level helpers that turn query slots, saved codes, sport results and timestamps into
 * display text, mostly by forwarding to ConfirmPrompts, DocumentUtils or ByteCodec. barcodeContent
 * treats whitespace-only data as no content. leagueLabel matches known keys case-insensitively and
 * otherwise uppercases only the first character, so "darts" gives "Darts" and "DARTS" stays
 * "DARTS". formatDay and formatClock build a new DateFormat on each call, so they follow the
 * default locale and time zone at that moment.
 */
package unnamed

import android.content.Context
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** A slot of the query as text, "" when missing. */
fun ClassificationResult.slot(key: String): String = ConfirmPrompts.slotOrNull(this, key).orEmpty()

fun isPermissionGranted(context: Context, permission: String): Boolean =
    DocumentUtils.hasPermission(context, permission)

/** The saved code's shown name. */
val SavedCode.name: String
    get() = label

/** The content a saved code shows as a barcode, or null when it has none. */
fun barcodeContent(code: SavedCode): String? = code.data.ifBlank { null }

/** Whether the team name and a side's name contain one another (ignoring case). */
fun teamMatches(team: String, side: String): Boolean = ByteCodec.matchesName(team, side)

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
fun formatResult(result: SportResult, teamName: String): String = ByteCodec.formatRecentGame(result.scoreState(), teamName)

/** The latest game's fields for the watch's score card, joined by the unit separator, or null. */
fun scoreDetail(result: SportResult): String? = ByteCodec.joinGameFields(result.scoreState())

/** The same lookup result as ByteCodec's score functions take it. */
private fun SportResult.scoreState(): ScoreState = when (this) {
    is SportResult.Games -> ScoreStateLoaded(games)
    // Only Games carries data; the other results map to singletons. The when has no else, so
    // adding a SportResult case stops this from compiling until it is mapped.
    SportResult.NoGames -> ScoreStateEmpty.INSTANCE
    SportResult.Unavailable -> ScoreStateFailed.INSTANCE
    SportResult.Unsupported -> ScoreStateUnsupported.INSTANCE
}
