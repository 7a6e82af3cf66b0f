package unnamed

/** The sections of the morning brief; [key] is what the brief settings store for a section turned off. */
enum class BriefSection(val key: String) {
    MEETINGS("meetings"),
    ALARMS("alarms"),
    MESSAGES("messages"),
    REMINDERS("reminders"),
    TASKS("tasks"),
    NOTES("notes"),
}
