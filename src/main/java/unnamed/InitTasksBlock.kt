/*
 * Awaits each task found in the owner's fieldB on the store, in list order, then returns the
 * store's read; a null list runs none.
 */
package unnamed

/**
 * The first read of a DataStore with init tasks (kind 7 of [MediaAccess]): runs each task once on
 * the store, then reads the data.
 */
class InitTasksBlock(
    private val store: DataStoreCore,
    private val owner: MediaAccess,
    completion: Any?
) : suspend () -> DataState {
    override suspend fun invoke(): DataState {
        @Suppress("UNCHECKED_CAST")
        val tasks = owner.fieldB as List<suspend (DataStoreCore) -> Unit>?
        tasks?.forEach { it(store) }
        // Cleared only after every task has finished: if one throws, fieldB keeps the list and the
        // next run of this block repeats all of them.
        owner.fieldB = null
        return store.readDataOrHandleCorruption(true)
    }
}
