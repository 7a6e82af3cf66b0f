/*
 * Read-only StateFlows, so readers see current values and later changes without writing back.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The sports settings the sports intent reads: favorite teams, preferred sports and turned-off leagues. */
interface SportsState {
    val favorites: StateFlow<List<TeamLookup>>
    val teams: StateFlow<List<String>>
    val disabledLeagues: StateFlow<Set<String>>
}
