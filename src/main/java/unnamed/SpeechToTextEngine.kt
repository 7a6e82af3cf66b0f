/*
 * Decides for each dictation which recogniser runs and exposes that recogniser's events as one
 * Flow. dictate reads the mode when the flow is collected. It looks up the active model path
 * unless the mode is HTTP_ONLY, then hands the audio to the HTTP recogniser, the stub, or an
 * on-phone pass. The on-phone path reuses one cached WhisperRecognizer for each model path, under
 * localRecognizer's lock, and useModel fills that cache ahead of time. transcribeOnPhone buffers
 * the whole capture and runs a single request, and that request's first answer becomes the
 * transcript.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's dictation: recognises speech where the speech-to-text [settings] say. On the phone
 * (LOCAL_ONLY, and HTTP_FALLBACK while it has a model) the active Whisper model of [models]
 * transcribes the whole capture once it ends; with HTTP_ONLY, or HTTP_FALLBACK without a model,
 * the capture goes to the HTTP recogniser at the settings' base URL, API key and model. With
 * LOCAL_ONLY and no model installed, the stub recogniser answers that a model is needed.
 */
class SpeechToTextEngine(
    private val settings: PreferencesSettings,
    private val models: ModelRepository,
) : DictationEngine {
    // The recogniser of the model last used, kept loaded for the next dictation.
    private var recognizer: WhisperRecognizer? = null
    /**
     * Written together with recognizer only inside the synchronized localRecognizer, so the two
     * always match.
     */
    private var recognizerPath: String? = null

    override fun dictate(audio: AudioCapture): Flow<DictationResult> = flow {
        val mode = settings.mode.value as ConnectionMode
        // Example: HTTP_FALLBACK with no active model gives null here and takes the HTTP branch
        // below. LOCAL_ONLY with no model falls through to the stub.
        val path = if (mode == ConnectionMode.HTTP_ONLY) null else models.activeModelPath
        if (path == null && mode != ConnectionMode.LOCAL_ONLY) {
            emitAll(httpRecognizer().recognize(audio))
            return@flow
        }
        if (path == null) {
            emitAll(StubRecognizer.recognize(audio))
            return@flow
        }
        emitAll(transcribeOnPhone(localRecognizer(path), audio))
    }

    /** The HTTP recogniser of the current settings. */
    private fun httpRecognizer(): HttpRecognizer =
        HttpRecognizer(settings.baseUrl.value as String, settings.apiKey.value as String, settings.model.value as String)

    /**
     * Switches to the model at [path] before the next dictation: the old model is freed once any
     * pass on it has finished, and the new one loads and runs its warm-up pass now, so that the
     * first dictation starts warm.
     */
    suspend fun useModel(path: String) {
        localRecognizer(path).warmUp()
    }

    @Synchronized
    private fun localRecognizer(path: String): WhisperRecognizer {
        val current = recognizer
        // The same path reuses the loaded model instead of loading it again.
        if (current != null && recognizerPath == path) {
            return current
        }
        // Another model was chosen: the old one is freed once any pass on it has finished.
        current?.release()
        // The new recognizer is cached before it is returned, so the next call with this path
        // reuses it.
        return WhisperRecognizer(path).also {
            recognizer = it
            recognizerPath = path
        }
    }

    private fun transcribeOnPhone(whisper: WhisperRecognizer, audio: AudioCapture): Flow<DictationResult> = flow {
        // Every chunk is kept until the capture ends, because the model transcribes the whole
        // recording in one pass, so memory grows with the recording's length.
        val chunks = ArrayList<ShortArray>()
        var total = 0
        try {
            audio.audioFrames().collect { chunk ->
                if (chunks.isEmpty()) {
                    emit(SpeechStarted)
                }
                chunks.add(chunk)
                total += chunk.size
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The samples gathered before the failure are dropped, and only an error is emitted.
            Log2.error(TAG, "audio source failed after $total samples", t)
            emit(ErrorResult(3, "audio source failed: ${t.message}"))
            return@flow
        }
        // Example: a single empty chunk emits SpeechStarted and then this error, not a transcript.
        if (total == 0) {
            emit(ErrorResult(6, "no audio received"))
            return@flow
        }
        emit(SpeechEnded)
        val samples = PcmUtils.joinChunks(total, chunks)
        // The transcript is cleaned as the HTTP recogniser's is (TextUtils2).
        val text = whisper.request(AudioInput(samples)).flowOn(Dispatchers.Default).firstOrNull()
            ?.let { TranscriptText.format(TranscriptText.normalize(it)) }?.takeIf { it.isNotBlank() }
        // null covers both no answer from the request and text that is blank after normalising and
        // formatting.
        if (text == null) {
            emit(ErrorResult(7, "empty transcript"))
        } else {
            emit(Transcript(text, 1.0f))
        }
    }

    private companion object {
        const val TAG = "SpeechToTextEngine"
    }
}
