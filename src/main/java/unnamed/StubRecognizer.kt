/*
 * Builds a cold flow of dictation results whose body is a CollectionSuspendLambda over the given
 * audio. No audio is read until the flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The recogniser of a phone with no speech model: listens to the audio to its end, then answers
 * with a transcript that says a model is needed (CollectionSuspendLambda kind 10).
 */
object StubRecognizer {
    @Suppress("UNCHECKED_CAST")
    fun recognize(audio: AudioCapture): Flow<DictationResult> =
        flow(CollectionSuspendLambda(audio, null, 10) as suspend FlowCollector<DictationResult>.() -> Unit)
}
