package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend block that submits a [StoreTask] for [requestId] to the owner's store at default priority. */
class WarmupCoroutine(
    val owner: StoreOwner,
    val requestId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val store = owner.graph.store
        // The task is given the same store it is submitted to, at default priority.
        store.submit(TaskPriority.Default, StoreTask(store, requestId, null, 11))
    }
}
