/*
 * Two pure string rules. isFinalReply ignores trailing whitespace, so "Which one? " still keeps
 * the turn open. join prefers both parts, then the title alone, then the attendee, then "-".
 */
package unnamed

/** Small text rules for replies and confirm prompts. */
object TextHelpers {
    /** A reply that asks something back ("Which one?") keeps the turn open; any other is final. */
    fun isFinalReply(reply: String): Boolean = !reply.trimEnd().endsWith("?")

    /** "title with attendee", either part alone, or "-" when both are missing. */
    fun join(title: String?, attendee: String?): String =
        when {
            title != null && attendee != null -> "$title with $attendee"
            else -> title ?: attendee ?: "-"
        }
}
