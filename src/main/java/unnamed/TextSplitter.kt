package unnamed

/** Splits a reply into sentences for speaking. */
object TextSplitter {
    /** The whitespace after a sentence's closing ".", "!" or "?". */
    @JvmField
    val boundary = Regex("(?<=[.!?])\\s+")
}
