/*
 * Declares the chain a task travels: an owner exposes one graph, the graph holds one sink, and the
 * sink accepts each task together with a priority.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Owns the graph whose store WarmupCoroutine submits a task to. */
interface StoreOwner {
    val graph: StoreGraph
}

class StoreGraph(val store: TaskSink)

/** Takes tasks at a priority. */
interface TaskSink {
    fun submit(priority: TaskPriority, task: StoreTask)
}

enum class TaskPriority { Default }

/** A task for a request on a store (kind 11 is WarmupCoroutine's). */
class StoreTask(val store: TaskSink, val requestId: Int, completion: Continuation<*>?, val kind: Int)
