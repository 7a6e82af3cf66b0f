// Stand-in for the app's native Whisper library (whisper.cpp behind JNI), which can't be had here and
// for which no served package brings a speech recogniser with a model. A model is any non-empty file,
// and what it hears is what the stand-in voice (standin.StandInVoice) said in the audio: the stand-in
// watch's `say TEXT` line; silence gives an empty transcript.
package com.beldazo.wristotle.speech.whisper

import java.io.File
import standin.StandInVoice
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object WhisperNative {
    private val ids = AtomicLong()
    private val models = ConcurrentHashMap<Long, String>()
    private val abortFlags = ConcurrentHashMap<Long, AtomicBoolean>()

    /** Loads the model file at [path]; returns its handle. */
    @JvmStatic
    fun loadModel(path: String): Long {
        val file = File(path)
        check(file.isFile && file.length() > 0) { "failed to load model: $path" }
        val handle = ids.incrementAndGet()
        models[handle] = path
        return handle
    }

    @JvmStatic
    fun freeModel(handle: Long) {
        models.remove(handle)
    }

    /** The encoder width of the model (a tiny model's here). */
    @JvmStatic
    fun nAudioState(handle: Long): Int {
        check(models.containsKey(handle)) { "no model with handle $handle" }
        return 384
    }

    @JvmStatic
    fun defaultThreadCount(): Int = Runtime.getRuntime().availableProcessors().coerceIn(1, 4)

    @JvmStatic
    fun newAbortToken(): Long {
        val token = ids.incrementAndGet()
        abortFlags[token] = AtomicBoolean()
        return token
    }

    /** Stops the pass running with [token]. */
    @JvmStatic
    fun signalAbort(token: Long) {
        abortFlags[token]?.set(true)
    }

    @JvmStatic
    fun freeAbortToken(token: Long) {
        abortFlags.remove(token)
    }

    /** Transcribes 16 kHz mono [samples]. */
    @JvmStatic
    fun transcribe(handle: Long, samples: ShortArray, language: String, threads: Int, abortToken: Long): String {
        check(models.containsKey(handle)) { "no model with handle $handle" }
        // A pass starts unaborted; the stand-in's pass ends before anyone could stop it.
        abortFlags[abortToken]?.set(false)
        return StandInVoice.hear(samples)
    }
}
