package unnamed

/** Distinct addresses of unverified sources, and the trusted sources grouped by prefix. */
data class GroupResult(val unverifiedUniqueIps: Int, val trustedGroups: List<GroupCount>)
