/*
 * Buffers every recorded chunk of one recognition and keeps a running sample count. SpeechStarted
 * is emitted once, ahead of the first chunk. The started flag lives in the shared CollectorState,
 * so it stays set across emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the recorded chunks of one recognition into [chunks] and counts their samples in
 * [total]; SpeechStarted goes to [events] with the first chunk.
 */
class AudioChunkCollector(
    private val state: CollectorState,
    private val events: FlowCollector<Any?>,
    private val chunks: MutableList<Any?>,
    private val total: SampleCounter,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<ShortArray> {
    override suspend fun emit(value: ShortArray) {
        if (!state.started) {
            state.started = true
            events.emit(SpeechStarted)
        }
        chunks.add(value)
        // Counts samples, not chunks: two 1600-sample chunks give 3200, which is 0.2 s at 16 kHz.
        total.count += value.size
    }
}
