/*
 * Answers task voice intents against the task DAO, with kind choosing the intent, the key and the
 * behaviour. invoke returns a reply string. Adding stores a new open task stamped with the current
 * time, listing shows the open tasks, and completing or deleting finds one task from the target
 * slot's text.
 */
package unnamed

/**
 * The task intents: kind 0 adds a task (AddTask), 1 marks the open task matching "target" done
 * (CompleteTask), 2 deletes it (DeleteTask), 3 reads the open tasks (ListTasks).
 */
class ScheduleHandler(private val tasks: TaskDao, private val kind: Int) : Intent2 {
    override val intent: Intent3
        get() = when (kind) {
            0 -> Intent3.AddTask
            1 -> Intent3.CompleteTask
            2 -> Intent3.DeleteTask
            else -> Intent3.ListTasks
        }

    override val key: String
        get() = when (kind) {
            0 -> "add_task"
            1 -> "complete_task"
            2 -> "delete_task"
            else -> "list_tasks"
        }

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        when (kind) {
            0 -> {
                // A missing or non-text slot becomes empty, as does one of only whitespace, and an
                // empty body asks for the task instead of inserting one.
                val body = (e.slots["body"] as? String)?.trim().orEmpty()
                if (body.isEmpty()) return "What's the task?"
                tasks.insert(Task(0L, body, false, System.currentTimeMillis(), null, "voice"))
                return "Added task: $body"
            }
            3 -> {
                val open = tasks.searchOpen("")
                if (open.isEmpty()) return "No open tasks"
                val shown = open.take(5).joinToString("\n") { "- " + it.text }
                // At most five tasks are listed. With seven open, the reply is the count line,
                // five lines of "- text", then "+2 more".
                return if (open.size > 5) "${open.size} open tasks:\n$shown\n+${open.size - 5} more" else "${open.size} open tasks:\n$shown"
            }
        }
        // Completing and deleting share this lookup, and a blank target asks which task is meant
        // before the DAO is searched.
        val target = (e.slots["target"] as? String)?.trim().orEmpty()
        if (target.isEmpty()) return "Which task?"
        // searchOpen matches on the lower-case text, newest first; the newest match is taken.
        val open = tasks.searchOpen(target.lowercase()).firstOrNull()
        // Delete falls back to a task in any state, whereas completion below accepts only an open
        // match.
        if (kind == 2) {
            // A done task can be deleted too: the newest task of any state holding the text.
            val task = open ?: tasks.getAll().lastOrNull { it.text.contains(target, ignoreCase = true) }
                ?: return "No task matches $target"
            tasks.deleteById(task.id)
            return "Deleted task: ${task.text}"
        }
        val task = open ?: return "No open task matches $target"
        tasks.complete(task.id, System.currentTimeMillis())
        return "Completed: ${task.text}"
    }
}
