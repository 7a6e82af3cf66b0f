// Stand-in for a voice and an ear, shared by the stand-in watch, the stand-in Whisper library and the
// stand-in speech host (no speech recogniser with a model can be had here): text "spoken" as 16 kHz
// 16-bit mono PCM, one 20 ms buzz a character whose loudness is the character's code, and heard back
// from such audio. Silence is heard as nothing; audio that is not this voice is heard as noise.
package standin

import kotlin.math.abs

/**
 * Only codes 1 to 127 are spoken, others as '?', and hear rounds each window's peak to the nearest
 * 200, so 'A' (65) is a 13000 buzz that is heard back as 'A'.
 */
object StandInVoice {
    /** Samples a second. */
    const val SAMPLE_RATE = 16000

    /** Samples a character: 20 ms. */
    private const val SPAN = 320

    /** Loudness a character code; codes 1 to 127 stay below full scale. */
    private const val STEP = 200

    /** [text] spoken, with 100 ms of silence before and after it. */
    @JvmStatic
    fun speak(text: String): ShortArray {
        val pause = SAMPLE_RATE / 10
        val samples = ShortArray(pause * 2 + text.length * SPAN)
        text.forEachIndexed { index, char ->
            val level = (if (char.code in 1..127) char.code else '?'.code) * STEP
            val start = pause + index * SPAN
            for (i in 0 until SPAN) {
                // A 500 Hz square wave: 16 samples up, 16 down.
                samples[start + i] = (if (i / 16 % 2 == 0) level else -level).toShort()
            }
        }
        return samples
    }

    /** What [samples] say: the characters of the buzzes in them, empty for silence. */
    @JvmStatic
    fun hear(samples: ShortArray): String {
        val text = StringBuilder()
        var i = samples.indexOfFirst { it.toInt() != 0 }
        if (i < 0) return ""
        while (i + SPAN <= samples.size) {
            val level = (0 until SPAN).maxOf { abs(samples[i + it].toInt()) }
            if (level != 0) {
                text.append(((level + STEP / 2) / STEP).toChar())
            }
            i += SPAN
        }
        return text.toString()
    }
}
