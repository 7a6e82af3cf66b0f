/*
 * Adapts a ClassificationResult to the formatter's IntentResult by copying intent, slots,
 * confidence, alternates and source, then calls one ReminderFormatter method per detail. Each call
 * builds a fresh IntentResult, so no state is kept between prompts.
 */
package unnamed

/** The details line of the watch's yes/no prompt, read from a classification's slots. */
object ConfirmPrompts {
    /**
     * Arguments are positional, so their order must match IntentResult's constructor.
     */
    private fun ClassificationResult.formatted() = IntentResult(intent, slots, confidence, alternates, source)

    fun contact(result: ClassificationResult): String = ReminderFormatter.contactLabel(result.formatted())

    fun withTime(result: ClassificationResult, text: String): String = ReminderFormatter.withTime(result.formatted(), text)

    fun target(result: ClassificationResult): String = ReminderFormatter.targetLabel(result.formatted())

    fun time(result: ClassificationResult): String = ReminderFormatter.timeLabel(result.formatted())

    fun slot(result: ClassificationResult, key: String): String = ReminderFormatter.stringOrDefault(result.formatted(), key)

    fun slotOrNull(result: ClassificationResult, key: String): String? = ReminderFormatter.stringOrNull(result.formatted(), key)

    fun optionalSlot(result: ClassificationResult, key: String): String = ReminderFormatter.valueOrDash(result.formatted(), key)
}
