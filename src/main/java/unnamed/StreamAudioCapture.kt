/*
 * Turns a file descriptor of raw PCM into a flow of sample frames, read on the IO dispatcher. The
 * rate given by the caller is reported back by sampleRate and also sets the frame length.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.DataInputStream
import java.io.EOFException
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Audio another app hands the speech recogniser: 16-bit little-endian mono PCM read from [source]
 * until its end, in frames of 100 ms. The caller closes the source (RecognizerIntent.EXTRA_AUDIO_SOURCE).
 */
class StreamAudioCapture(private val source: ParcelFileDescriptor, private val rate: Int) : AudioCapture {
    override fun sampleRate(): Int = rate

    override fun audioFrames(): Flow<ShortArray> = flow {
        // Buffering means the two single-byte reads per sample do not each go to the descriptor.
        DataInputStream(FileInputStream(source.fileDescriptor).buffered()).let { input ->
            val frame = ShortArray(rate / 10)
            // Each pass fills one frame of rate / 10 samples, so 16000 Hz gives 1600 samples.
            while (true) {
                var read = 0
                try {
                    while (read < frame.size) {
                        val low = input.readUnsignedByte()
                        // The second byte is the high half, so the bytes 0x34 then 0x12 give
                        // 0x1234.
                        frame[read] = (input.readUnsignedByte() shl 8 or low).toShort()
                        read++
                    }
                } catch (end: EOFException) {
                    // At the end only the samples already read are sent, so the last frame may be
                    // short. An end on a frame boundary sends nothing more.
                    if (read > 0) emit(frame.copyOf(read))
                    break
                }
                // A copy is sent because frame is refilled on the next pass.
                emit(frame.copyOf())
            }
        }
    }.flowOn(Dispatchers.IO)
}
