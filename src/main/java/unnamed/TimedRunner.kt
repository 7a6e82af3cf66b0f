package unnamed

/** Owner of the task actions (complete, delete, reopen) that [TimedRunnerCoroutine] runs. */
class TimedRunner(@JvmField val store: TaskStore)
