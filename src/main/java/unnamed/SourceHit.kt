package unnamed

/** One request seen from [ip], announcing itself as [source]. */
data class SourceHit(val source: String, val ip: String)
