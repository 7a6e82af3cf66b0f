package unnamed

/** The sports query kind under the name the voice handlers use for it. */
typealias SportKind = ScheduleFilter
