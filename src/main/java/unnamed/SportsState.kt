package unnamed

import androidx.compose.runtime.State

/** The sports settings the sports intent reads: favorite teams, preferred sports and turned-off leagues. */
interface SportsState {
    val favorites: State<List<TeamLookup>>
    val teams: State<List<String>>
    val disabledLeagues: State<Set<String>>
}
