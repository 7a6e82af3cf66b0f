/*
 * Builds the fixed list of intent groups offered when choosing which intents are spoken on the
 * watch. Each group turns its BriefIntent values into ValuePair entries whose key is the intent's
 * name and whose label is that name split into words. INTENTS is built once, on first use, and
 * keeps the order of groups and items exactly as listed.
 */
package unnamed

/** A group of intents whose replies can be spoken on the watch; items are ValuePair(key, label). */
class IntentOption(@JvmField val title: String, @JvmField val items: List<ValuePair>)

/** The intents of [BriefIntent] grouped for the "Speak on watch" choice; the key is the intent's name. */
object IntentOptions {
    @JvmField
    val INTENTS: List<IntentOption> = listOf(
        group("Reminders and alarms", BriefIntent.Reminder, BriefIntent.Cancel, BriefIntent.ListReminders,
            BriefIntent.Reschedule, BriefIntent.Alarm, BriefIntent.CancelAlarm, BriefIntent.Timer),
        group("Calls and messages", BriefIntent.Call, BriefIntent.SendMessage),
        group("Notes and tasks", BriefIntent.Note, BriefIntent.AppendNote, BriefIntent.AddTask,
            BriefIntent.ListTasks, BriefIntent.CompleteTask, BriefIntent.DeleteTask),
        group("Calendar", BriefIntent.Calendar, BriefIntent.Schedule, BriefIntent.MorningBrief),
        group("Information", BriefIntent.Time, BriefIntent.WorldTime, BriefIntent.Battery, BriefIntent.Steps,
            BriefIntent.Weather, BriefIntent.SportScore, BriefIntent.Calculate, BriefIntent.ShowCode),
        group("Agent and home", BriefIntent.AskAgent, BriefIntent.HomeAssistant),
        group("Phone and media", BriefIntent.FindPhone, BriefIntent.Vibrate, BriefIntent.OpenApp,
            BriefIntent.MediaPlay, BriefIntent.MediaPause, BriefIntent.MediaPlayPause, BriefIntent.MediaNext,
            BriefIntent.MediaPrevious, BriefIntent.MediaSeekForward, BriefIntent.MediaSeekBackward),
    )

    /**
     * The key is taken from name, so renaming a BriefIntent value changes both the stored key and
     * the label shown.
     */
    private fun group(title: String, vararg intents: BriefIntent) =
        IntentOption(title, intents.map { ValuePair(it.name, label(it.name)) })

    /** "ListReminders" -> "List reminders". */
    private fun label(name: String): String =
        name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase().replaceFirstChar { it.uppercase() }
}
