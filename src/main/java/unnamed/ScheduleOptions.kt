/*
 * Carries a schedule kind with its settings, which hold three values as given.
 */
package unnamed

/** The schedule options GuardedCounter is made with (kind 5, with its settings). */
class ScheduleOptions(val kind: Int, val settings: ScheduleSettings)

class ScheduleSettings(val first: Int, val second: Any?, val third: Int)
