package unnamed

/** A team (or driver) found through the sports API, as kept among the favorites. */
data class TeamLookup(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val sport: String,
    @JvmField val league: String,
)
