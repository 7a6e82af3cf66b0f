/*
 * An AudioCapture wrapper whose frame flow is cold: each collection runs WatchTaskCoroutine task 5
 * against the collector, built over this source's capture and sink.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes on the frames of [capture] and, when the capture ends, hands all of its samples to [sink]
 * (task 5 of [WatchTaskCoroutine]).
 */
class CapturingAudioSource(
    @JvmField val capture: AudioCapture,
    @JvmField val sink: (ShortArray) -> Unit,
) : AudioCapture {
    /**
     * Each collection makes a new WatchTaskCoroutine, so collections share no coroutine object.
     */
    override fun audioFrames(): Flow<ShortArray> = flow {
        WatchTaskCoroutine(this@CapturingAudioSource, 5).invoke(this)
    }
}
