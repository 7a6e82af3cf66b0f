// Stand-in for the app's native Whisper library (whisper.cpp behind JNI), which can't be had here and
// for which no served package brings a speech recogniser with a model. It hears nothing: a model is
// any non-empty file, silent audio gives an empty transcript, and audio with sound gives the text set
// in [WhisperNative.heard] (empty unless a test sets it).
package com.beldazo.wristotle.speech.whisper

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object WhisperNative {
    /** What the stand-in "hears" in audio that is not silent. */
    @JvmStatic
    @Volatile
    var heard: String = ""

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
        return if (samples.any { it.toInt() != 0 }) heard else ""
    }
}
