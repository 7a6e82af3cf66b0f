/*
 * Implements Android's RecognitionService: each start picks an audio source, then launches a
 * coroutine on the service's own scope that runs recognize with the app's dictation engine and the
 * caller's callback. The running job is kept in a field, and so is the capture when the audio
 * comes from the microphone. A later start or onCancel can then cancel the job, and
 * onStopListening can end the recording. recognize shares two flags with
 * RecognitionEventCollector, which delivers the events. The finished flag keeps recognize from
 * adding a closing error once the caller has been answered.
 */
package com.beldazo.wristotle.speech.service

import android.content.Intent
import android.os.ParcelFileDescriptor
import android.speech.RecognitionService
import android.speech.RecognizerIntent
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
import unnamed.StreamAudioCapture
import unnamed.WatchTaskCoroutine

/**
 * The app's speech recogniser for other apps: dictates the microphone's audio, or the audio the
 * caller hands over (RecognizerIntent.EXTRA_AUDIO_SOURCE: 16-bit mono PCM, as the Pebble app
 * passes on the watch's recording), with the app's dictation engine and reports speech start and
 * end, the transcript or an error to the caller.
 */
class WhisperRecognitionService : RecognitionService() {
    /**
     * SupervisorJob: a dictation that fails doesn't cancel the scope, so later starts can still
     * launch theirs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var job: Job? = null

    /**
     * Set only for microphone input; a stream source leaves it null, so onStopListening then has
     * nothing to stop.
     */
    private var capture: MicrophoneCapture? = null

    override fun onStartListening(intent: Intent?, callback: Callback?) {
        // With no callback there is nowhere to report to, so nothing is started.
        if (callback == null) {
            return
        }
        // An earlier dictation is cancelled rather than left running alongside the new one.
        job?.cancel()
        val app = application as WristotleApplication
        // The class-typed getParcelableExtra is the overload added in API 33.
        val source = intent?.getParcelableExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, ParcelFileDescriptor::class.java)
        val audio: AudioCapture = if (source != null) {
            capture = null
            // The sampling rate falls back to 16000 when the caller gives none.
            StreamAudioCapture(source, intent.getIntExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16000))
        } else {
            app.microphoneCapture().also { capture = it }
        }
        // Task 25 runs recognize with this service, the audio, the engine and the callback.
        val task = WatchTaskCoroutine(this, audio, app.dictationEngine(), callback, 25)
        job = scope.launch { task.invoke(this) }
    }

    /** Ends the recording; the speech captured so far is still recognised and reported. */
    override fun onStopListening(callback: Callback?) {
        // The job is left running: stopping the capture ends the audio, while cancelling here
        // would drop the speech already captured.
        capture?.stop()
        capture = null
    }

    override fun onCancel(callback: Callback?) {
        // Cancelling the job makes recognize rethrow the CancellationException, so a cancelled
        // dictation reports no error at all.
        capture = null
        job?.cancel()
        job = null
    }

    override fun onDestroy() {
        // Ends any dictation still running when the service goes away.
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
            // Refs let the collector set these flags and let recognize read them afterwards;
            // finished true means the caller has already been answered.
            val speechStarted = Ref.BooleanRef()
            val finished = Ref.BooleanRef()
            try {
                engine.dictate(audio).collect(RecognitionEventCollector(speechStarted, service, callback, finished))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine quietly instead of being
                // reported as ERROR_CLIENT.
                throw e
            } catch (e: Throwable) {
                Log.w(TAG, "dictation failed", e)
                if (!finished.element) {
                    finished.element = true
                    reportError(callback, SpeechRecognizer.ERROR_CLIENT)
                }
            }
            // After a failure finished is already true, so only a flow that completed without
            // answering reaches ERROR_NO_MATCH.
            if (!finished.element) {
                reportError(callback, SpeechRecognizer.ERROR_NO_MATCH)
            }
        }

        /** Passes [error] (a SpeechRecognizer.ERROR_* code) to [callback]; a failing callback is logged. */
        @JvmStatic
        fun reportError(callback: Callback, error: Int) {
            // Callback.error can throw RemoteException when the calling app is gone; runCatching
            // keeps that from escaping into the dictation's ending.
            runCatching { callback.error(error) }
                .onSuccess { Log.d(TAG, "\u2192 error($error)") }
                .onFailure { Log.w(TAG, "error failed", it) }
        }
    }
}
