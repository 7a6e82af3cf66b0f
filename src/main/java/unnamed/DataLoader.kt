/*
 * A suspending load-by-position contract, with a @JvmStatic companion function that only forwards
 * to the given loader's load.
 */
package unnamed

/** Loads the data at a position; ContinuationState keeps its source, sink and entry while it suspends. */
interface DataLoader {
    suspend fun load(position: Long): Any?

    companion object {
        @JvmStatic
        suspend fun load(loader: DataLoader, position: Long): Any? = loader.load(position)
    }
}

/** An entry a DataLoader has read. */
interface DataEntry
