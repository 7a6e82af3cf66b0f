/*
 * Edits the stored favourite teams and the excluded leagues. Each change writes the JSON to the
 * preferences first and then sets the matching in-memory state. remove and add rebuild the
 * favourites list through write. add runs its API search in a GlobalScope coroutine on the IO
 * dispatcher, so it returns at once and outlives its caller. setLeague toggles one key in the
 * excluded set.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The Sports section's edits of the favourite teams (at most 10) and the leagues turned off, written as the backup restore writes them. */
object SportsFavorites {
    /**
     * Drops every favourite with the team's id. If the team is absent, the list is unchanged but
     * still rewritten.
     */
    @JvmStatic
    fun remove(sports: b05, team: TeamLookup) = write(sports, sports.prefs.favorites.value.filter { it.id != team.id })

    /** Finds the team named [name] through the sports API (in the preferred sports, the excluded ones left out) and adds it. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun add(sports: b05, api: y52, name: String) {
        // An empty name starts no search.
        if (name.isEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            val prefs = sports.prefs
            @Suppress("UNCHECKED_CAST")
            val preferred = prefs.base.preferredSportsView.value as List<String>
            val team = api.client.findTeam(name, preferred, prefs.excludedSports.value.toList()) ?: return@launch
            val existing = prefs.favorites.value
            // A team whose id is already present is skipped. take(10) keeps the first ten, so with
            // ten favourites stored, the new team is appended as the eleventh and then cut off.
            if (existing.none { it.id == team.id }) write(sports, (existing + team).take(10))
        }
    }

    /** Turns the league (a sport's key, as the sports settings keep it) on or off: off leagues are left out of the team search. */
    @JvmStatic
    fun setLeague(sports: b05, league: String, on: Boolean) {
        val prefs = sports.prefs
        // Set plus and minus leave the set unchanged when the league is already in the requested
        // state.
        val excluded = if (on) prefs.excludedSports.value - league else prefs.excludedSports.value + league
        prefs.prefs.putString("excluded_sports", prefs.json.encodeToString(prefs.sportsSerializer, excluded.toList()))
        prefs.excludedSports.value = excluded
    }

    private fun write(sports: b05, favorites: List<TeamLookup>) {
        val prefs = sports.prefs
        prefs.prefs.putString("favorites", prefs.json.encodeToString(prefs.favoritesSerializer, favorites))
        prefs.favorites.value = favorites
    }
}
