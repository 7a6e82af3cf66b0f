/*
 * Collects three counts from the owner's store and returns them in that order as a PipelineResult.
 * The first comes from a raw storage query and the other two from store methods, and each value is
 * cast from Number to Int.
 */
package unnamed

class WarmUpStep(private val owner: CacheOwner) {
    suspend operator fun invoke(): PipelineResult {
        val store = owner.store
        val firstCount = (DbQueries.runQuery<Any?>(
            StorageQueryFunction(27),
            store.examples.database,
            true,
            false,
        ) as Number).toInt()
        val secondCount = (owner.store.secondaryCount() as Number).toInt()
        val intValue = (owner.store.pinAliasCount() as Number).toInt()
        return PipelineResult(firstCount, secondCount, intValue)
    }
}
