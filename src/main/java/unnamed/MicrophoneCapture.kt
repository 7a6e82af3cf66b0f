/*
 * Streams microphone audio as a cold flow of 100 ms sample arrays. Each collection opens its own
 * recorder on the IO dispatcher and reads until the shared flag is set. A finally block then stops
 * and releases the recorder, however the flow ended.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The phone's microphone: 16 kHz mono 16-bit PCM, read while the frames are collected. The frames
 * end when [stop] is called, or stop with the collector's cancellation. One capture serves one
 * listening session.
 */
class MicrophoneCapture : AudioCapture {
    /**
     * The flag is written by stop on the caller's thread and read by the loop on an IO thread. It
     * is never reset, so after stop a new collection emits nothing.
     */
    @Volatile
    private var stopped = false

    /** Ends the frames after the one being read; what was captured so far stays valid. */
    fun stop() {
        stopped = true
    }

    @SuppressLint("MissingPermission")
    override fun audioFrames(): Flow<ShortArray> = flow {
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // The recorder's buffer holds at least one frame of 16-bit samples, 1600 × 2 = 3200 bytes,
        // even when the platform minimum is smaller.
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_RECOGNITION,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            maxOf(minBuffer, FRAME_SAMPLES * 2),
        )
        try {
            check(record.state == AudioRecord.STATE_INITIALIZED) { "microphone not available" }
            record.startRecording()
            val buffer = ShortArray(FRAME_SAMPLES)
            while (!stopped) {
                val read = record.read(buffer, 0, buffer.size)
                // A negative count is an error code from the recorder, and check turns it into an
                // exception that ends the flow.
                check(read >= 0) { "microphone read failed ($read)" }
                if (read > 0) {
                    // A copy is emitted because the same buffer is reused for the next read.
                    emit(buffer.copyOf(read))
                }
            }
        } finally {
            if (record.state == AudioRecord.STATE_INITIALIZED) {
                record.stop()
            }
            record.release()
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        const val SAMPLE_RATE = 16000

        /** 100 ms of audio a frame. */
        const val FRAME_SAMPLES = 1600
    }
}
