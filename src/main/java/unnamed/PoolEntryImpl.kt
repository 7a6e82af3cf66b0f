package unnamed

/** The node of [PoolEntryFactory]; it holds no state. */
class PoolEntryImpl : ElementNode()
