/*
 * Keeps the question and answer messages of one conversation in memory and hands back the newest
 * ones to send with each question. Call turnsFor before asking and add after the answer arrives,
 * because add restarts the idle clock that turnsFor checks. The turn count, idle time and reset
 * words are read from the settings on every call, so a settings change applies to the next
 * question.
 */
package unnamed

/**
 * The running conversation with the agent: the last questions and answers, sent with the next
 * question. It starts over after the idle time of the Ask Agent settings, or when a question holds
 * one of their reset words.
 */
class AgentHistory(private val settings: AskAgentSettingsStore) {
    /**
     * Oldest first, always in question and answer pairs.
     */
    private val turns = ArrayList<ChatTurn>()
    /**
     * Zero until the first add and again after reset, so the idle check is skipped then.
     */
    private var lastAt = 0L

    /** The earlier turns to send with [question], after dropping a stale or reset conversation. */
    @Synchronized
    fun turnsFor(question: String, now: Long = System.currentTimeMillis()): List<ChatTurn> {
        val idleMs = settings.contextIdleSec.value * 1000L
        // && binds tighter than ||: the list clears on an idle gap after an earlier turn, or on a
        // reset word.
        if (lastAt != 0L && now - lastAt > idleMs || startsOver(question)) turns.clear()
        // Counts pairs, so 3 keeps 6 messages. A negative setting counts as zero, which sends no
        // history.
        val keep = settings.historyTurns.value.coerceAtLeast(0) * 2
        return turns.takeLast(keep)
    }

    @Synchronized
    fun add(question: String, answer: String, now: Long = System.currentTimeMillis()) {
        turns.add(UserMessage(question))
        turns.add(AssistantMessage(answer))
        val keep = settings.historyTurns.value.coerceAtLeast(0) * 2
        // Drops from the front. The list grows in pairs and keep is even, so it still starts with
        // a question.
        while (turns.size > keep) turns.removeAt(0)
        lastAt = now
    }

    /** Starts the conversation over. */
    @Synchronized
    fun reset() {
        turns.clear()
        lastAt = 0L
    }

    /**
     * A one-word keyword must match a whole word, so "reset" matches "Reset!" but not "resetting".
     * A keyword with a space matches anywhere in the question. Blank lines are ignored.
     */
    private fun startsOver(question: String): Boolean {
        val words = question.lowercase().split(Regex("\\W+")).toSet()
        return settings.resetKeywords.value.lines()
            .map { it.trim().lowercase() }
            .any { it.isNotEmpty() && (it in words || it.contains(' ') && question.lowercase().contains(it)) }
    }
}
