/*
 * Turns a suspending block into a Flow. AbstractFlow checks that every emission stays in the
 * collector's context.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow of transcripts whose body is [block], run for each collector. [kind] tells which of
 * the merged flows this is; recognisers make kind 5.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TranscriptFlow(
    private val kind: Int,
    private val block: suspend (FlowCollector<String>) -> Unit,
) : AbstractFlow<String>() {
    override suspend fun collectSafely(collector: FlowCollector<String>) {
        // Nothing is cached, so each collect runs the block afresh and two collectors run it
        // twice.
        block(collector)
    }
}
