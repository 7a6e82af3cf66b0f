/*
 * Each collect builds a new flow around block and collects it into the given collector, so block
 * runs afresh for every collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** R8-merged cold flows; [kind] 5 runs [block] as the body of a flow builder. */
class Scheduler(private val kind: Int, private val block: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }
}
