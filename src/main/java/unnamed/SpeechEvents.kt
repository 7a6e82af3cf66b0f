package unnamed

/** The recogniser heard speech begin. */
object SpeechStarted : DictationResult

/** The recogniser heard speech end; the transcript or an error follows. */
object SpeechEnded : DictationResult

/** The final text of a dictation, with the recogniser's confidence in it. */
data class Transcript(val text: String, val confidence: Float = 1.0f) : DictationResult
