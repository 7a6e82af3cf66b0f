/*
 * Holds shared pipeline state: the intents allowed to override the watch's Reminder hint, and the
 * device and entity matchers cached alongside the name lists they were built from.
 */
package unnamed

/** Intent sets of the pipeline and its cached name matchers. */
object IntentSets {
    /** Intents that may replace the watch's Reminder hint. */
    val allowlist: Set<VoiceIntent> = setOf(
        VoiceIntent.ListReminders,
        VoiceIntent.Reschedule,
        VoiceIntent.Alarm,
        VoiceIntent.Timer,
        VoiceIntent.Schedule,
        VoiceIntent.Note,
        VoiceIntent.AppendNote,
        VoiceIntent.AddTask,
    )

    /** Null until the first query builds the device matcher (built-in names with no custom ones too). */
    var cachedDeviceNames: List<String>? = null
    /**
     * Reading it before its first assignment throws UninitializedPropertyAccessException; a null
     * cachedDeviceNames marks that state.
     */
    lateinit var cachedDeviceMatcher: RegexPattern

    /**
     * Starts empty rather than null, so an empty list alone does not show whether
     * cachedEntityMatcher is assigned.
     */
    var cachedEntityNames: List<String> = emptyList()
    lateinit var cachedEntityMatcher: RegexPattern
}
