package unnamed

/** Requests from one trusted source prefix: distinct addresses and all requests. */
data class GroupCount(val prefix: String, val uniqueIps: Int, val totalItems: Int)
