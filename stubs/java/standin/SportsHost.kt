// Stand-in for the sports API behind the sports intent (no sports data can be had here): an HTTP server on
// 127.0.0.1 answering the calls of the app's SportsClient from a small table of teams. Games are made up:
// each team plays the next team of its league two days from now, and played the one before it two days ago,
// with a score taken from the two names; nothing is live. A team's "league" is its sport's key (soccer…), as the
// app names and turns off leagues; the league's own name titles its table. `pointAppAt` sets the app's
// "sports_api_url" sports setting to it.
package standin

import android.content.Context
import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

/**
 * Games and standings come from fixed sums over name lengths rather than real results, so Arsenal
 * at home to Chelsea always ends (7*7+7)%4 = 0 to (7*7+7)%4 = 0. A path under a known team that is
 * not next, last, live or standings still gets 200 with supported false.
 */
class SportsHost : LocalHost() {
    private class Team(val id: String, val name: String, val sport: String, val league: String)

    private val teams = listOf(
        Team("ars", "Arsenal", "soccer", "Premier League"),
        Team("che", "Chelsea", "soccer", "Premier League"),
        Team("liv", "Liverpool", "soccer", "Premier League"),
        Team("lal", "Los Angeles Lakers", "basketball", "NBA"),
        Team("bos", "Boston Celtics", "basketball", "NBA"),
        Team("nyy", "New York Yankees", "baseball", "MLB"),
        Team("bsx", "Boston Red Sox", "baseball", "MLB"),
    )

    val url: String get() = origin

    /** Makes the app's sports client ask this host. */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("sport_settings", Context.MODE_PRIVATE).edit().putString("sports_api_url", url).commit()
    }

    override fun serve(exchange: HttpExchange) {
        val query = exchange.queryParameters()
        val path = exchange.requestURI.path.trim('/').split('/')
        if (path == listOf("search")) {
            val sports = query["sports"].orEmpty().split(',').filter { it.isNotBlank() }
            val excluded = query["exclude"].orEmpty().split(',').filter { it.isNotBlank() }
            val found = teams.filter {
                it.name.contains(query["q"].orEmpty().trim(), ignoreCase = true) &&
                    (sports.isEmpty() || it.sport in sports) && it.sport !in excluded
            }
            return exchange.sendJson(200, JSONArray(found.map {
                JSONObject().put("id", it.id).put("name", it.name).put("sport", it.sport).put("league", it.sport)
            }))
        }
        val team = teams.firstOrNull { path.size == 3 && path[0] == "teams" && it.id == path[1] }
            ?: return exchange.sendJson(404, JSONObject().put("message", "no such team"))
        val league = teams.filter { it.league == team.league }
        val at = league.indexOf(team)
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis() / 3600_000 * 3600_000
        exchange.sendJson(200, when (path[2]) {
            "next" -> events(game(team, league[(at + 1) % league.size], now + 2 * day, final = false))
            "last" -> events(game(league[(at + league.size - 1) % league.size], team, now - 2 * day, final = true))
            "live" -> events()
            "standings" -> JSONObject().put("title", team.league).put("rows", JSONArray(
                league.sortedByDescending { points(it) }.mapIndexed { i, it ->
                    JSONObject().put("position", i + 1).put("name", it.name).put("points", points(it))
                },
            ))
            else -> JSONObject().put("supported", false)
        })
    }

    private fun game(home: Team, away: Team, kickoff: Long, final: Boolean): JSONObject = JSONObject()
        .put("homeName", home.name).put("awayName", away.name).put("title", "${home.name} vs ${away.name}")
        .put("status", if (final) "FINAL" else "SCHEDULED").put("kickoff", kickoff).put("league", home.league)
        .apply { if (final) put("homeScore", goals(home, away)).put("awayScore", goals(away, home)) }

    private fun goals(team: Team, other: Team) = (team.name.length * 7 + other.name.length) % 4

    private fun points(team: Team) = team.name.length * 3 % 40

    private fun events(vararg games: JSONObject) = JSONObject().put("events", JSONArray(games.toList()))
}
