package unnamed

/** The tasks the tasks screen changes. */
class TaskStore(@JvmField val dao: TaskDao) {
    /** Marks the task done now. */
    suspend fun schedule(id: Long) = dao.complete(id, System.currentTimeMillis())
}
