package unnamed

private class WarmUpStep(private val owner: CacheOwner) {
    suspend operator fun invoke(): PipelineResult {
        val store = owner.store
        // Each count arrives as a Number and is narrowed with toInt. Results follow the query
        // order.
        val firstCount = (CompositionLocalConsumer.runQuery(
            StorageQueryFunction(27),
            store.connection.database,
            true,
            false,
        ) as Number).toInt()
        val secondCount = (owner.store.countSecond() as Number).toInt()
        val intValue = (owner.store.countThird() as Number).toInt()
        return PipelineResult(firstCount, secondCount, intValue)
    }
}
