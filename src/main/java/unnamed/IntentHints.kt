package unnamed

/** Intent hints taken from how a query starts, and the patterns that refine an intent. */
object IntentHints {
    /** Leading phrases and the intent each one names, tried in order. */
    private val prefixes: List<Pair<Regex, VoiceIntent>> = listOf(
        Regex("(?i)^\\s*remind me\\b") to VoiceIntent.Reminder,
        Regex("(?i)^\\s*(?:set|create|add)\\s+(?:an?\\s+)?reminder\\b") to VoiceIntent.Reminder,
        Regex("(?i)^\\s*(?:set|start|create)\\s+(?:an?\\s+|my\\s+)?timer\\b") to VoiceIntent.Timer,
        Regex("(?i)^\\s*(?:set|setup|start|put|create|add)\\s+(?:an?\\s+|my\\s+)?alarm\\b") to VoiceIntent.Alarm,
        Regex("(?i)^\\s*wake me\\b") to VoiceIntent.Alarm,
        Regex("(?i)^\\s*(?:call|phone|dial)\\s+(?!battery\\b)\\S") to VoiceIntent.Call,
        Regex("(?i)^\\s*(?:text|message|send (?:an? )?(?:message|text|sms) to)\\s+\\S") to VoiceIntent.SendMessage,
        Regex("(?i)^\\s*(?:take|make|write)\\s+(?:a\\s+)?note\\b") to VoiceIntent.Note,
        Regex("(?i)^\\s*note\\b") to VoiceIntent.Note,
        Regex("(?i)^\\s*add\\s+.+\\s+to\\s+(?:my\\s+|the\\s+)?(?:\\w+\\s+)?(?:tasks?|to-?do|list)\\b") to VoiceIntent.AddTask,
        Regex("(?i)^\\s*(?:calculate|compute)\\b") to VoiceIntent.Calculate,
        Regex(
            "(?i)^\\s*(?:what(?:'s| is)\\s+|how much is\\s+)?\\d[\\d.,]*\\s*" +
                "(?:%|percent|times|x|plus|minus|divided by|multiplied by|over|[-+*/])\\s*(?:of\\s+|off\\s+)?\\d",
        ) to VoiceIntent.Calculate,
        Regex("(?i)^\\s*what(?:'s| is)\\s+the\\s+time\\b") to VoiceIntent.Time,
        Regex("(?i)^\\s*what\\s+time\\s+is\\s+it\\b") to VoiceIntent.Time,
        Regex("(?i)^\\s*(?:what(?:'s| is)\\s+the\\s+)?weather\\b") to VoiceIntent.Weather,
        Regex("(?i)^\\s*open\\s+\\S") to VoiceIntent.OpenApp,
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
