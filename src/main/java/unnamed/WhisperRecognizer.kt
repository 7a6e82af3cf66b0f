package unnamed

import com.beldazo.wristotle.speech.whisper.WhisperNative

/**
 * On-device [Transport] backed by [WhisperNative].
 *
 * The model is loaded into native memory on first use and freed by [release].
 */
class WhisperRecognizer(private val modelPath: String) : Transport<AudioInput, TranscriptFlow> {

    // Guarded by [lock]; 0 until the model is loaded and after it has been freed.
    @Volatile private var modelHandle: Long = 0L
    private var transcribing = false
    private var activeCount = 0  // Guarded by [lock]; callers between ensureModelLoaded and releaseDeferred.
    private var released = false  // release() called while transcribing — deferred
    private var handleFreed = false
    @Volatile private var warmedUp = false
    private val language: String = "en"
    private val lock = Any()
    private val mutex = Mutex2()
    private val abortToken: Long = WhisperNative.newAbortToken()

    override fun start() {
        // This sets the abort token that every transcribe call receives, so an in-flight pass can
        // be stopped.
        WhisperNative.signalAbort(abortToken)
    }

    override fun request(audio: AudioInput): TranscriptFlow = TranscriptFlow(5) { collector ->
        val handle = ensureModelLoaded()
        val result = try {
            // Only one transcribe runs at a time, across both request and warmUp.
            mutex.lock()
            try {
                WhisperNative.transcribe(
                    handle,
                    audio.samples,
                    language,
                    WhisperNative.defaultThreadCount(),
                    abortToken,
                ).trim()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            // This runs even when transcribe throws, so the transcribing flag is cleared and a
            // deferred release still happens.
            releaseDeferred()
        }

        // Whitespace-only or empty output emits nothing.
        if (result.isNotEmpty()) collector.emit(result)
    }

    /**
     * Returns the loaded model handle, loading it on first call.
     * Throws [IllegalStateException] if [release] has already been called.
     */
    private fun ensureModelLoaded(): Long {
        synchronized(lock) {
            // The check fails before transcribing is set, so a rejected caller must not call
            // releaseDeferred.
            check(!released) { "WhisperRecognizer released" }
            if (modelHandle == 0L) {
                Log2.info(TAG, "loading model: $modelPath")
                modelHandle = WhisperNative.loadModel(modelPath)
            }
            // Set under the lock so that a concurrent release() defers instead of freeing a handle
            // in use.
            activeCount++
            transcribing = true
            return modelHandle
        }
    }

    override fun close() {}

    private fun releaseDeferred() {
        val e: Long
        synchronized(lock) {
            activeCount--
            transcribing = activeCount > 0
            // The model is freed only if release() arrived during a transcription and none is
            // still running. handleFreed stops a second free.
            if (transcribing || !released || handleFreed) return
            handleFreed = true
            e = modelHandle
            modelHandle = 0L
        }
        // The native free runs outside the lock, after the handle was zeroed under it.
        if (e != 0L) {
            Log2.info(TAG, "performing deferred release of handle $e")
            WhisperNative.freeModel(e)
        }
        WhisperNative.freeAbortToken(abortToken)
    }

    /**
     * Releases the model handle. If a transcription is in progress the free is
     * deferred until that transcription finishes.
     */
    fun release() {
        val e: Long
        synchronized(lock) {
            if (transcribing) {
                // Later loads now fail. handleFreed stays false, so releaseDeferred performs the
                // free.
                released = true
                Log2.info(TAG, "release deferred — transcribe in flight on handle $modelHandle")
                return
            }
            if (handleFreed) return
            handleFreed = true
            released = true
            e = modelHandle
            modelHandle = 0L
        }
        if (e != 0L) {
            Log2.info(TAG, "releasing model handle $e")
            WhisperNative.freeModel(e)
        }
        WhisperNative.freeAbortToken(abortToken)
    }

    /**
     * Loads the model and runs a throw-away recognition pass on silent input
     * so that the first dictation starts warm.
     *
     * The pass is skipped for large encoders (n_audio_state >= 1024).
     */
    suspend fun warmUp() {
        if (this.warmedUp) return

        val modelHandle = try {
            ensureModelLoaded()
        } catch (t: Throwable) {
            Log2.error(TAG, "warm-up: model load failed", t)
            return
        }

        try {
            // Only small encoders get the warm-up pass.
            val nAudioState = WhisperNative.nAudioState(modelHandle)
            if (nAudioState < 1024) {
                // Sixteen thousand zero samples.
                val silence = ShortArray(16000)
                mutex.lock()
                try {
                    WhisperNative.transcribe(
                        modelHandle,
                        silence,
                        this.language,
                        WhisperNative.defaultThreadCount(),
                        this.abortToken,
                    )
                } finally {
                    mutex.unlock(null)
                }
                this.warmedUp = true
                Log2.info(TAG, "warm-up complete — first dictation will be warm")
            } else {
                Log2.info(TAG, "warm-up skipped — large encoder (n_audio_state=$nAudioState)")
                // Skipping still counts as warm. A failed inference leaves warmedUp false, so
                // warm-up can be retried.
                this.warmedUp = true
            }
        } catch (t: Throwable) {
            Log2.error(TAG, "warm-up inference failed", t)
        } finally {
            // Required because ensureModelLoaded set transcribing. This also completes any release
            // deferred meanwhile.
            this.releaseDeferred()
        }
    }

    private companion object { const val TAG = "WhisperRecognizer" }
}
