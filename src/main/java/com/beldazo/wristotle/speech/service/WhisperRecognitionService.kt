package com.beldazo.wristotle.speech.service

import android.content.Intent
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.util.Log
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.service.dictationEngine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AudioCapture
import unnamed.DictationEngine
import unnamed.MicrophoneCapture
import unnamed.RecognitionEventCollector
import unnamed.WatchTaskCoroutine

/**
 * The app's speech recogniser for other apps: dictates the microphone's audio with the app's
 * dictation engine and reports speech start and end, the transcript or an error to the caller.
 */
class WhisperRecognitionService : RecognitionService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var job: Job? = null

    private var capture: MicrophoneCapture? = null

    override fun onStartListening(intent: Intent?, callback: Callback?) {
        if (callback == null) {
            return
        }
        job?.cancel()
        val app = application as WristotleApplication
        val microphone = app.microphoneCapture()
        capture = microphone
        // Task 25 runs recognize with this service, the audio, the engine and the callback.
        val task = WatchTaskCoroutine(this, microphone, app.dictationEngine(), callback, 25)
        job = scope.launch { task.invoke(this) }
    }

    /** Ends the recording; the speech captured so far is still recognised and reported. */
    override fun onStopListening(callback: Callback?) {
        capture?.stop()
        capture = null
    }

    override fun onCancel(callback: Callback?) {
        capture = null
        job?.cancel()
        job = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "WhisperRecognitionSvc"

        /**
         * Dictates [audio] with [engine] and hands each event to [callback]. A dictation that
         * ends without a transcript or an error reports ERROR_NO_MATCH, and one that fails reports
         * ERROR_CLIENT.
         */
        @JvmStatic
        @JvmName("handleRecognition")
        suspend fun recognize(
            service: WhisperRecognitionService,
            audio: AudioCapture,
            engine: DictationEngine,
            callback: Callback,
        ) {
            val speechStarted = Ref.BooleanRef()
            val finished = Ref.BooleanRef()
            try {
                engine.dictate(audio).collect(RecognitionEventCollector(speechStarted, service, callback, finished))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w(TAG, "dictation failed", e)
                if (!finished.element) {
                    finished.element = true
                    reportError(callback, SpeechRecognizer.ERROR_CLIENT)
                }
            }
            if (!finished.element) {
                reportError(callback, SpeechRecognizer.ERROR_NO_MATCH)
            }
        }

        /** Passes [error] (a SpeechRecognizer.ERROR_* code) to [callback]; a failing callback is logged. */
        @JvmStatic
        fun reportError(callback: Callback, error: Int) {
            runCatching { callback.error(error) }
                .onSuccess { Log.d(TAG, "\u2192 error($error)") }
                .onFailure { Log.w(TAG, "error failed", it) }
        }
    }
}
