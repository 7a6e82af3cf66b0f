/*
 * Maps every intent that has slots to the extractors that fill them, built afresh on each create
 * call. Most entries are PrefixSlotExtractor, given three things: a case-insensitive pattern
 * anchored at the start for what comes before the slot, the slot's name, and optionally a pattern
 * anchored at the end for what comes after it. A few extractor objects are made once and reused
 * across intents. homeTriggers is handed on to CommandSlotExtractor and is never called here.
 */
package unnamed

/** The slot extractors of every intent that has slots. */
object StandardSlots {
    /**
     * Matches from whitespace followed by a whole time word to the end, so its earliest match in
     * "call mom tomorrow at 5" is " tomorrow at 5". The \b keeps words that only begin with one,
     * such as "attend" or "thistle", from matching. The constant carries no flag, so the reminder
     * entry puts (?i) in front of it.
     */
    private const val TIME_WORDS =
        "\\s+(?:(?:at|on|in|by|for|tomorrow|today|tonight|next|this)\\b.*)$"

    /** What follows play, pause or stop when it names what plays rather than an app ("pause the music"). */
    private const val NOT_MEDIA = "(?!(?:the\\s+|my\\s+)?(?:music|songs?|tracks?|podcast|playback|playing|it)\\b)"

    /** [homeTriggers]: the custom Home Assistant triggers, taken off the front of its query. */
    fun create(homeTriggers: () -> List<String>): SlotExtractors {
        // This one TimeMetadataProvider is reused by Calendar, Reminder, Reschedule and Schedule,
        // and target below is reused by CompleteTask and DeleteTask. For target, "mark milk as
        // done" has the prefix "mark " and the end " as done", which leaves "milk".
        val time = TimeMetadataProvider(0)
        // A task named after its verb ("tick off eggs", "I finished the X task"), less what follows it: a trailing
        // "task", "done" or "off", or the list it is on ("from my shopping list").
        val target = PrefixSlotExtractor(
            "(?i)^\\s*(?:cancel|delete|remove|erase|drop|clear|get rid of|take|complete|finish|mark|" +
                "(?:check|tick|cross|strike)(?: off)?|i(?:'ve| have)?\\s+(?:just\\s+)?(?:finished|completed|done)|" +
                "move|reschedule|change|push)" +
                "\\s+(?:the\\s+|my\\s+|that\\s+)?(?:reminder|task|to-?do)?\\s*(?:about|for|called)?\\s*",
            "target",
            "(?i)\\s+(?:(?:as\\s+)?(?:done|complete[d]?|finished)|task|to-?do|off|to\\s+.*|(?:from|off)\\s+(?:my|the)\\b.*)$",
        )
        // A reminder named before "reminder" ("the milk reminder") or after it ("the reminder to call
        // mom"); with none ("my reminder") the slot stays empty and the latest reminder is meant.
        val reminderVerbs = "(?i)^\\s*(?:cancel|delete|remove|never mind|forget|move|reschedule|change|push)" +
            "\\s+(?:the\\s+|my\\s+|that\\s+)?(?:reminders?\\s+)?(?:(?:about|for|called)\\s+(?:the\\s+|my\\s+)?)?"
        // Cancel adds an optional "to" after the shared verbs, so "cancel the reminder to call
        // mom" has the prefix "cancel the reminder to " and leaves "call mom". In "cancel my
        // reminder" the optional reminder group needs whitespace after it, so the prefix stops at
        // "cancel my " and "reminder" remains. The (?:^|\s+) start lets the end pattern match that
        // word even with nothing before it.
        val cancelTarget = PrefixSlotExtractor("$reminderVerbs(?:to\\s+)?", "target", "(?i)(?:^|\\s+)reminders?\\b.*$")
        // Reschedule has no "to" in its prefix. Instead its end pattern cuts at reminder or time,
        // or at to, at or until followed by whitespace. In "move the dentist reminder to 5 pm" the
        // prefix is "move the " and the earliest end match, " reminder to 5 pm", leaves "dentist".
        val rescheduleTarget =
            PrefixSlotExtractor(reminderVerbs, "target", "(?i)(?:^|\\s+)(?:reminders?\\b|time\\b|to\\s|at\\s|until\\s).*$")
        // The location and media-app patterns start with a lazy ^.*?, so the earliest in, for, at
        // or play wins. SportScore and ShowCode use a greedy ^.*, so the last keyword wins: in
        // "did the Lakers win" the prefix ends after "the " and the end pattern drops " win",
        // leaving "Lakers". NOT_MEDIA is a negative lookahead, so "pause the music" gives the
        // MediaPause prefix no way to match, while "pause spotify" leaves "spotify".
        return SlotExtractors(
            mapOf(
                VoiceIntent.Call to listOf(
                    PrefixSlotExtractor("(?i)^\\s*(?:call|phone|dial|ring)\\s+", "contact", "(?i)\\s+(?:on|at)\\s+.*$"),
                ),
                VoiceIntent.SendMessage to listOf(MessageSlotExtractor()),
                VoiceIntent.Calendar to listOf(time),
                VoiceIntent.Reminder to listOf(
                    PrefixSlotExtractor(
                        "(?i)^\\s*(?:remind me(?:\\s+to)?|(?:set|create|add)\\s+(?:an?\\s+)?reminder(?:\\s+to)?|" +
                            "(?:don'?t|do not) let me forget(?:\\s+to)?)\\s+",
                        "title",
                        "(?i)$TIME_WORDS",
                    ),
                    time,
                ),
                VoiceIntent.Cancel to listOf(cancelTarget),
                VoiceIntent.Reschedule to listOf(rescheduleTarget, time),
                VoiceIntent.WorldTime to listOf(PrefixSlotExtractor("(?i)^.*?\\b(?:in|at)\\s+", "location")),
                VoiceIntent.Weather to listOf(PrefixSlotExtractor("(?i)^.*?\\b(?:in|for|at)\\s+", "location", "(?i)\\s+(?:today|tomorrow|tonight)\\b.*$")),
                VoiceIntent.MediaPlay to listOf(PrefixSlotExtractor("(?i)^.*?\\b(?:on|in|play|resume)\\s+$NOT_MEDIA", "app")),
                VoiceIntent.MediaPause to listOf(PrefixSlotExtractor("(?i)^.*?\\b(?:pause|stop)\\s+(?:the\\s+)?$NOT_MEDIA", "app")),
                VoiceIntent.MediaSeekForward to listOf(DurationSlotExtractor()),
                VoiceIntent.MediaSeekBackward to listOf(DurationSlotExtractor()),
                VoiceIntent.OpenApp to listOf(PrefixSlotExtractor("(?i)^\\s*(?:open|launch|start)\\s+(?:the\\s+)?", "app", "(?i)\\s+app$")),
                VoiceIntent.Note to listOf(
                    PrefixSlotExtractor(
                        "(?i)^\\s*(?:(?:take|make|write)\\s+(?:a\\s+)?note(?:\\s+that)?|" +
                            "(?:write|jot|note|scribble) down(?:\\s+that)?|note(?:\\s+that)?)[\\s:,]+",
                        "body",
                    ),
                ),
                VoiceIntent.AppendNote to listOf(
                    PrefixSlotExtractor("(?i)^\\s*(?:add|append)(?:\\s+to\\s+(?:my\\s+|the\\s+)?(?:last\\s+)?note)?[\\s:,]+", "body"),
                ),
                VoiceIntent.Schedule to listOf(
                    PrefixSlotExtractor(
                        "(?i)^\\s*(?:schedule|book|create|add|put|write|make|set up|arrange|plan)\\s+(?:an?\\s+|the\\s+)?(?:new\\s+)?",
                        "title",
                        "(?i)\\s+(?:with|on|at|tomorrow|today|next|(?:to|in|into)\\s+(?:my\\s+|the\\s+)?(?:calendar|diary|agenda))\\b.*$",
                    ),
                    PrefixSlotExtractor("(?i)^.*?\\bwith\\s+", "attendee", "(?i)\\s+(?:on|at|tomorrow|today|next|to)\\b.*$"),
                    time,
                ),
                VoiceIntent.AddTask to listOf(
                    // The task less the list it goes on: "put bananas on my shopping list" gives "bananas".
                    PrefixSlotExtractor(
                        "(?i)^\\s*(?:add|new task|put|stick|write|create)\\s+(?:an?\\s+)?(?:new\\s+)?(?:(?:task|to-?do)(?:\\s+to)?\\b)?[\\s:,]*",
                        "body",
                        "(?i)\\s+(?:to|on|onto)\\s+(?:my\\s+|the\\s+)?(?:\\w+\\s+)?(?:tasks?|to-?dos?|list)\\b.*$",
                    ),
                ),
                VoiceIntent.CompleteTask to listOf(target),
                VoiceIntent.DeleteTask to listOf(target),
                VoiceIntent.Alarm to listOf(AlarmTimeParser()),
                VoiceIntent.CancelAlarm to listOf(AlarmTimeParser()),
                VoiceIntent.Timer to listOf(DurationSlotExtractor()),
                VoiceIntent.SportScore to listOf(
                    PrefixSlotExtractor(
                        "(?i)^.*\\b(?:the|did|do|does|for|is)\\s+(?:next\\s+)?",
                        "subject",
                        "(?i)(?:^|\\s+)(?:game|match|play|playing|plays|win|won|lose|lost|do|score|next|league|standings|table|live)\\b.*$",
                    ),
                    SportKindExtractor(),
                ),
                VoiceIntent.Calculate to listOf(ExpressionExtractor()),
                VoiceIntent.AskAgent to listOf(QuerySlotExtractor("query")),
                // The code's name or format words: what follows the last show/open/pull up or "code for", less "code".
                VoiceIntent.ShowCode to listOf(
                    PrefixSlotExtractor(
                        "(?i)^.*\\b(?:show|open|display|pull up|bring up|code for|code from)\\s+(?:me\\s+)?(?:my\\s+|the\\s+)?",
                        "subject",
                        "(?i)\\s*\\b(?:code\\b.*|on (?:my|the) watch.*)$",
                    ),
                ),
                VoiceIntent.HomeAssistant to listOf(CommandSlotExtractor("query", homeTriggers)),
            ),
        )
    }
}
