/*
 * Wraps a small REST API in suspend calls that report network failures, non-2xx answers and
 * unparsable bodies as null or Unavailable instead of throwing. Every request goes through fetch,
 * which joins the stored base with a path, runs the GET on the IO dispatcher and keeps the body
 * only for 2xx answers. findTeam searches, and the id of the team it returns becomes the path
 * segment for games and standings. nextGame, lastResult and liveScore differ only in the last path
 * segment.
 */
package unnamed

import android.content.SharedPreferences
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client of the sports API behind the sports intent. The base URL is the "sports_api_url" setting;
 * with none set every call reports the API as unavailable.
 */
class SportsClient(private val settings: SharedPreferences) {

    /**
     * Read on every call, so a changed setting applies to the next request. A trailing slash is
     * dropped so that paths starting with / join cleanly: a base ending in /api/ becomes /api, and
     * the search path makes /api/search.
     */
    private val baseUrl: String
        get() = settings.getString("sports_api_url", "").orEmpty().trimEnd('/')

    /** Best match for [query] among the [sports] given, leaving out the [excluded] leagues. */
    suspend fun findTeam(query: String, sports: List<String>, excluded: List<String>): TeamLookup? {
        // Each value is URL-encoded, the commas of the joined lists included, and an empty list
        // sends an empty value.
        val url = "/search?q=" + encode(query) + "&sports=" + encode(sports.joinToString(",")) +
            "&exclude=" + encode(excluded.joinToString(","))
        val body = fetch(url) ?: return null
        // Only the first element is used, so the server's order decides which team counts as the
        // best match.
        val teams = runCatching { JSONArray(body) }.getOrNull() ?: return null
        if (teams.length() == 0) return null
        val team = teams.getJSONObject(0)
        // id and name are required and throw if absent; sport and league fall back to empty
        // strings.
        return TeamLookup(team.getString("id"), team.getString("name"), team.optString("sport"), team.optString("league"))
    }

    suspend fun nextGame(team: TeamLookup): SportResult = games(team, "next")

    suspend fun lastResult(team: TeamLookup): SportResult = games(team, "last")

    suspend fun liveScore(team: TeamLookup): SportResult = games(team, "live")

    suspend fun standings(team: TeamLookup): Standings {
        val body = fetch("/teams/" + encode(team.id) + "/standings") ?: return Standings.Unavailable
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return Standings.Unavailable
        // A missing supported flag counts as true; only an explicit false reports Unsupported.
        if (!json.optBoolean("supported", true)) return Standings.Unsupported
        // A missing rows array is treated like an empty one, which gives Empty.
        val rows = json.optJSONArray("rows") ?: JSONArray()
        if (rows.length() == 0) return Standings.Empty
        return Standings.Table(
            json.optString("title"),
            (0 until rows.length()).map { i ->
                val row = rows.getJSONObject(i)
                // position defaults to 0 and name to an empty string. points and record become
                // null when absent or JSON null.
                StandingRow(
                    row.optInt("position"),
                    row.optString("name"),
                    if (row.isNull("points")) null else row.optInt("points"),
                    if (row.isNull("record")) null else row.optString("record"),
                )
            },
        )
    }

    private suspend fun games(team: TeamLookup, which: String): SportResult {
        val body = fetch("/teams/" + encode(team.id) + "/" + which) ?: return SportResult.Unavailable
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return SportResult.Unavailable
        // Same rule as standings: only an explicit false means Unsupported.
        if (!json.optBoolean("supported", true)) return SportResult.Unsupported
        val events = json.optJSONArray("events") ?: JSONArray()
        if (events.length() == 0) return SportResult.NoGames
        return SportResult.Games(
            (0 until events.length()).map { i ->
                val event = events.getJSONObject(i)
                // status matches case-insensitively, so "live" gives LIVE, and unknown or missing
                // text falls back to SCHEDULED. The scores, kickoff and the optional texts become
                // null when absent or JSON null.
                SportEvent(
                    event.optString("homeName"),
                    event.optString("awayName"),
                    event.optString("title"),
                    if (event.isNull("homeScore")) null else event.optInt("homeScore"),
                    if (event.isNull("awayScore")) null else event.optInt("awayScore"),
                    SportStatus.entries.firstOrNull { it.name.equals(event.optString("status"), ignoreCase = true) }
                        ?: SportStatus.SCHEDULED,
                    if (event.isNull("kickoff")) null else EpochTimestamp(event.optLong("kickoff")),
                    if (event.isNull("league")) null else event.optString("league"),
                    if (event.isNull("progress")) null else event.optString("progress"),
                    if (event.isNull("venue")) null else event.optString("venue"),
                    if (event.isNull("result")) null else event.optString("result"),
                )
            },
        )
    }

    /** The body of a successful GET of [path] under the base URL, or null. */
    private suspend fun fetch(path: String): String? {
        val base = baseUrl
        // With no base URL set, failure is reported without any network call.
        if (base.isEmpty()) return null
        return withContext(Dispatchers.IO) {
            // Any exception thrown by the request becomes null.
            val answer = runCatching { HttpClient.get(base + path, emptyMap<String, String>()) }.getOrNull()
            // first holds the status code and second the body. Example: a 404 gives null, and so
            // does a 2xx answer whose body is null.
            if (answer != null && answer.first as Int in 200..299) answer.second as String? else null
        }
    }

    /**
     * Form encoding in UTF-8, so spaces become +.
     */
    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
