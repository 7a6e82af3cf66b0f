package unnamed

/** Cleans a recogniser's transcript for use as a query. */
object TranscriptText {
    private val markers = Regex("\\[[^\\]]*]|\\([^)]*\\)")
    private val spaces = Regex("\\s+")

    /** Drops non-speech markers such as "[BLANK_AUDIO]" or "(music)" and collapses white space. */
    @JvmStatic
    fun normalize(text: String): String = text.replace(markers, " ").replace(spaces, " ").trim()

    /** Starts the text with a capital letter. */
    @JvmStatic
    fun format(text: String): String = text.replaceFirstChar { it.uppercaseChar() }
}
