package unnamed

/** Cleans a recogniser's transcript for use as a query: the transcript cleanup of [TextUtils2]. */
object TranscriptText {
    /** Drops directly repeated blocks of two or more words (a Whisper loop). */
    @JvmStatic
    fun normalize(text: String): String = TextUtils2.removeRepetitions(text)

    /** Empty when only markup such as "[BLANK_AUDIO]" or punctuation is left. */
    @JvmStatic
    fun format(text: String): String = TextUtils2.blankIfPunctuationOnly(text)
}
