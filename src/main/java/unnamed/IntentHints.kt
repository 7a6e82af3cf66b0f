/*
 * prefixHint tests a query against an ordered list of patterns and returns the intent of the first
 * one found, or null when none is. Patterns built through lead accept an optional lead-in; the
 * others carry their own (?i)^ and take none, so "please what time is it" gets no Time hint.
 * prefixOverrides is a plain set for callers to consult, and cancelAlarmPattern and
 * worldTimePattern stand apart from the list, both starting and ending with .* so they fit a whole
 * query. Everything is compiled once, when the object is first used.
 */
package unnamed

/** Intent hints taken from how a query starts, and the patterns that refine an intent. */
object IntentHints {
    /** A polite or wanting lead-in before the request itself: "please", "can you", "I want to". */
    private const val LEAD = "(?i)^\\s*(?:(?:please|hey|ok(?:ay)?)[\\s,]+)?" +
        "(?:(?:can|could|would|will)\\s+you\\s+(?:please\\s+)?|i(?:'d|\\s+would)\\s+like\\s+to\\s+|i\\s+(?:want|need)\\s+to\\s+)?"

    /** What is played: the object of a media request. */
    private const val MEDIA = "(?:the\\s+|my\\s+|this\\s+|some\\s+)?" +
        "(?:music|songs?|tracks?|podcasts?|episodes?|playback|audio(?:book)?s?|player|playing|radio|playlist|album)\\b"

    /** A task list as people name it: "my tasks", "the to-do list", "my shopping list". */
    private const val TASK_LIST = "(?:my\\s+|the\\s+)?(?:\\w+\\s+)?(?:tasks?|to-?dos?|list)\\b"

    /** A media item after "next" or "previous", or nothing more: "the next track", "next please". */
    private const val ITEM = "(?:\\s+(?:song|track|one|episode|chapter|tune)\\b|\\s*(?:please)?\\s*$)"

    /**
     * LEAD begins with (?i)^ and every group in it is optional, so a pattern built here matches
     * case-insensitively at the very start of the query, after at most an optional greeting and an
     * optional request phrase. "Remind me", "Please can you remind me" and "hey, could you please
     * remind me" all hit the first entry, while "so remind me" hits nothing: ^ pins the match to
     * the start, so containsMatchIn cannot slide past "so".
     */
    private fun lead(rest: String) = Regex(LEAD + rest)

    /** Leading phrases and the intent each one names, tried in order. */
    private val prefixes: List<Pair<Regex, VoiceIntent>> = listOf(
        lead("remind me\\b") to VoiceIntent.Reminder,
        lead("(?:don'?t|do\\s+not)\\s+let\\s+me\\s+forget\\b") to VoiceIntent.Reminder,
        lead("(?:set|create|add)\\s+(?:an?\\s+)?reminder\\b") to VoiceIntent.Reminder,
        lead("(?:move|change|push|shift|put\\s+off|postpone|delay|reschedule)\\s+(?:\\S+\\s+){0,5}?reminders?\\b") to VoiceIntent.Reschedule,
        lead("(?:cancel|delete|remove|clear|drop|get\\s+rid\\s+of)\\s+(?:\\S+\\s+){0,5}?reminders?\\b") to VoiceIntent.Cancel,
        lead("(?:set|start|create)\\s+(?:an?\\s+|my\\s+)?timer\\b") to VoiceIntent.Timer,
        lead("(?:set|setup|start|put|create|add)\\s+(?:an?\\s+|my\\s+|the\\s+)?alarm\\b") to VoiceIntent.Alarm,
        lead("(?:an?\\s+)?alarm\\s+(?:at|for|on|in|tomorrow)\\b") to VoiceIntent.Alarm,
        lead("wake me\\b") to VoiceIntent.Alarm,
        lead("(?:disable|deactivate|turn\\s+off|switch\\s+off|cancel|delete|remove)\\s+(?:\\S+\\s+){0,4}?alarms?\\b") to VoiceIntent.CancelAlarm,
        lead("(?:(?:make|let)\\s+my\\s+phone\\s+(?:ring|beep|buzz)|ring\\s+my\\s+phone|(?:find|locate)\\s+my\\s+phone)\\b") to VoiceIntent.FindPhone,
        lead("(?:call|phone|dial|ring)\\s+(?!battery\\b)\\S") to VoiceIntent.Call,
        lead("(?:text|message|send (?:an? )?(?:message|text|sms) to)\\s+\\S") to VoiceIntent.SendMessage,
        lead("send\\s+(?!(?:an?\\s+)?(?:message|text|sms)\\b)\\S+(?:\\s+\\S+)?\\s+an?\\s+(?:message|text|sms)\\b") to VoiceIntent.SendMessage,
        lead("tell\\s+(?!me\\b|us\\b|(?:the\\s+)?(?:agent|assistant)\\b)\\w+\\s+(?:that|i'm|i\\s+am|i'll|i\\s+will)\\b") to VoiceIntent.SendMessage,
        lead("(?:take|make|write)\\s+(?:a\\s+)?note\\b") to VoiceIntent.Note,
        lead("note\\b") to VoiceIntent.Note,
        lead("append\\b") to VoiceIntent.AppendNote,
        lead("(?:add|put|write|stick)\\s+(?:.+\\s+)?(?:to|on|onto|in|into)\\s+(?:my\\s+|the\\s+|that\\s+)?(?:last\\s+|latest\\s+|previous\\s+|recent\\s+)?note\\b") to VoiceIntent.AppendNote,
        lead("(?:add|put|schedule|book|write)\\s+.+\\s+(?:on|to|in|into)\\s+(?:my\\s+|the\\s+)?(?:calendar|diary|agenda)\\b") to VoiceIntent.Schedule,
        lead("(?:schedule|book)\\s+\\S") to VoiceIntent.Schedule,
        lead("(?:create|make|set\\s+up|add|arrange|plan)\\s+(?:an?\\s+|the\\s+)?(?:new\\s+)?(?:calendar\\s+)?(?:\\w+\\s+)?(?:meeting|appointment|event)\\b") to VoiceIntent.Schedule,
        lead("(?:check|tick|cross|strike)\\s+(?:.+\\s+)?off\\b") to VoiceIntent.CompleteTask,
        lead("mark\\s+.+\\s+(?:as\\s+)?(?:done|complete[d]?|finished)\\b") to VoiceIntent.CompleteTask,
        lead("(?:complete|finish)\\s+(?:.+\\s+)?(?:task|to-?do)\\b") to VoiceIntent.CompleteTask,
        Regex("(?i)^\\s*i(?:'ve|\\s+have)?\\s+(?:just\\s+)?(?:finished|completed|done)\\s+.*\\b(?:task|to-?do)\\b") to VoiceIntent.CompleteTask,
        lead("(?:remove|delete|erase|drop|clear|get\\s+rid\\s+of)\\s+.*\\b(?:task|to-?do)\\b") to VoiceIntent.DeleteTask,
        lead("(?:remove|delete|erase|take)\\s+.+\\s+(?:from|off)\\s+$TASK_LIST") to VoiceIntent.DeleteTask,
        lead("(?:add|put|stick|write)\\s+.+\\s+(?:to|on|onto)\\s+$TASK_LIST") to VoiceIntent.AddTask,
        lead("(?:new|add\\s+an?|create\\s+an?|add|create)\\s+(?:new\\s+)?(?:task|to-?do)\\b") to VoiceIntent.AddTask,
        lead("(?:jot|write|note|scribble)\\s+(?:this\\s+|that\\s+)?down\\b") to VoiceIntent.Note,
        // A question about a device's state: "is the hall light on", "are the blinds closed".
        Regex("(?i)^\\s*(?:is|are)\\s+(?:the|my|all\\s+the)\\s+(?:\\S+\\s+){1,3}?(?:on|off|open|closed|shut|locked|unlocked)\\s*\\??\\s*$") to VoiceIntent.HomeAssistant,
        lead("(?:(?:go|skip|jump|move|switch)\\s+(?:on\\s+)?to\\s+|play\\s+)?(?:the\\s+)?next$ITEM") to VoiceIntent.MediaNext,
        lead("skip\\s+(?:this|that|the)\\s+(?:song|track|one|episode)\\b") to VoiceIntent.MediaNext,
        lead("(?:(?:go|skip|jump|move)\\s+(?:back\\s+)?to\\s+|back\\s+to\\s+|(?:re)?play\\s+)?(?:the\\s+)?(?:previous|prior)$ITEM") to VoiceIntent.MediaPrevious,
        lead("(?:(?:go|skip|jump|move)\\s+(?:back\\s+)?to\\s+|back\\s+to\\s+|(?:re)?play\\s+)(?:the\\s+)?last\\s+(?:song|track|one|episode)\\b") to VoiceIntent.MediaPrevious,
        lead("(?:rewind|(?:jump|skip|go|step|move|scroll)\\s+back(?:wards?)?)\\b") to VoiceIntent.MediaSeekBackward,
        lead("(?:fast[- ]?forward|(?:jump|skip|go|step|move|scroll)\\s+(?:forwards?|ahead))\\b") to VoiceIntent.MediaSeekForward,
        lead("toggle\\s+(?:play|pause|$MEDIA)") to VoiceIntent.MediaPlayPause,
        lead("(?:pause|stop)\\s+$MEDIA") to VoiceIntent.MediaPause,
        lead("pause(?:\\s+(?:it|that|this|please))?\\s*$") to VoiceIntent.MediaPause,
        lead("(?:resume|unpause|continue)\\b") to VoiceIntent.MediaPlay,
        lead("(?:start|play|put\\s+on)\\s+$MEDIA") to VoiceIntent.MediaPlay,
        lead("(?:calculate|compute)\\b") to VoiceIntent.Calculate,
        Regex(
            "(?i)^\\s*(?:what(?:'s| is)\\s+|how much is\\s+)?\\d[\\d.,]*\\s*" +
                "(?:%|percent|times|x|plus|minus|divided by|multiplied by|over|[-+*/])\\s*(?:of\\s+|off\\s+)?\\d",
        ) to VoiceIntent.Calculate,
        Regex("(?i)^\\s*what(?:'s| is)\\s+the\\s+time\\b") to VoiceIntent.Time,
        Regex("(?i)^\\s*what\\s+time\\s+is\\s+it\\b") to VoiceIntent.Time,
        Regex("(?i)^\\s*(?:the\\s+)?(?:(?:current|local|exact)\\s+time|time\\s+(?:in|at|now))\\b") to VoiceIntent.Time,
        Regex("(?i)^\\s*(?:what(?:'s| is)\\s+the\\s+)?weather\\b") to VoiceIntent.Weather,
        lead("(?:open|launch)\\s+\\S") to VoiceIntent.OpenApp,
        Regex("(?i)^\\s*(?:ask|tell)\\s+(?:the\\s+)?(?:agent|assistant)\\b") to VoiceIntent.AskAgent,
    )

    /** Prefix hints that win over the classifier's intent. */
    val prefixOverrides: Set<VoiceIntent> = setOf(
        VoiceIntent.Reminder,
        VoiceIntent.Timer,
        VoiceIntent.Alarm,
        VoiceIntent.Call,
        VoiceIntent.SendMessage,
        VoiceIntent.Calculate,
        VoiceIntent.OpenApp,
    )

    /** A cancel query that is about an alarm. */
    val cancelAlarmPattern = Regex("(?i).*\\b(?:alarms?|wake[- ]?up)\\b.*")

    /** A time query for some other place: "what time is it in Tokyo". */
    val worldTimePattern = Regex("(?i).*\\btime\\b.*\\b(?:in|at)\\s+\\p{L}.*")

    fun prefixHint(query: String): VoiceIntent? =
        prefixes.firstOrNull { (pattern, _) -> pattern.containsMatchIn(query) }?.second
}
