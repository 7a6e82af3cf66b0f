/*
 * Exposes three flows of SportsPreferences as SportsState through unchecked casts, so element
 * types are not checked until the values are used.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The sports preferences as the sports intent reads them. */
@Suppress("UNCHECKED_CAST")
class SportsSettings(prefs: SportsPreferences) : SportsState {
    override val favorites: StateFlow<List<TeamLookup>> = prefs.favoritesView as StateFlow<List<TeamLookup>>
    override val teams: StateFlow<List<String>> = prefs.preferredSportsView as StateFlow<List<String>>
    override val disabledLeagues: StateFlow<Set<String>> = prefs.excludedSports as StateFlow<Set<String>>
}
