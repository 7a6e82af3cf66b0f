/*
 * Builds a morning summary from several sources. invoke collects meetings, enabled alarms, today's
 * reminders, pending tasks, today's notes and message counts, each only when its section key is
 * not dismissed. It turns each non-empty group into one line. Lines always come out in the same
 * order (meetings, alarms, messages, reminders, tasks, notes) and are joined by newlines, with a
 * fixed sentence when no line was produced. summarizeMessages turns a NotificationSummary into the
 * message line.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.beldazo.wristotle.service.PebbleListenerService

/** Builds a short text summary of today's meetings, alarms, messages, reminders, tasks and notes. */
class MorningBriefHandler(
    service: PebbleListenerService,
    private val calendarSource: ContentCaptureHolder,
    private val alarmSource: AlarmRepository,
    private val taskSource: TaskDao,
    private val noteSource: NoteDao,
    private val messageSource: ValueWrapper,
    private val notificationAccess: PebbleStateProvider,
    private val dismissedPrefs: DismissedPrefs,
) : Intent2 {
    override val intent = BriefIntent.MorningBrief
    private val readKey = "brief_read"
    private val reminderReader = PinAliasStore(service as Context)

    /**
     * Reads the dismissed set on each call, so a section turned off between two briefs is left out
     * of the next one.
     */
    private fun isAllowed(section: BriefSection) = section.key !in dismissedPrefs.disabledKeys.value

    override val key get() = "morning-brief"
    override val description get() = readKey

    override suspend fun invoke(e: ClassificationResult): String {
        val today = Chunk.now()

        // Meetings need both the section flag and a permission check result of 0; otherwise the
        // list is empty and no meetings line appears.
        val meetings =
            if (
                isAllowed(BriefSection.MEETINGS) &&
                    PermissionCheck.check(calendarSource.context, android.Manifest.permission.READ_CALENDAR) == 0
            )
                calendarSource.meetingsFrom(today.start)
            else emptyList()

        val alarms = if (isAllowed(BriefSection.ALARMS)) alarmSource.loadAlarms().filter { it.enabled } else emptyList()
        val reminders =
            if (isAllowed(BriefSection.REMINDERS))
                // A reminder with no scheduledAt never counts. One at exactly today.end falls
                // outside the half-open window.
                reminderReader.readAll().filter { reminder ->
                    reminder.scheduledAt?.let { t -> today.start <= t && t < today.end } == true
                }
            else emptyList()
        val tasks = if (isAllowed(BriefSection.TASKS)) taskSource.loadPending() else emptyList()
        val notes =
            if (isAllowed(BriefSection.NOTES))
                DbQueries.perform<List<NoteEntity>>(NoteQuery(50, 0, 1), noteSource.database, true, false)
            else emptyList()
        // Same half-open window as reminders, applied to each note's creation time.
        val dueNotes = notes.filter { today.start <= it.createdAtEpochMs && it.createdAtEpochMs < today.end }

        // Without the flag only the current snapshot is counted; otherwise the notification log is read.
        val messageLine: String? =
            if (!isAllowed(BriefSection.MESSAGES)) null
            else {
                // When the provider returns false, counts come from the active media sessions
                // snapshot. When it returns true, loadSince is called with the current time.
                val summary =
                    if (!(notificationAccess.invoke() as Boolean)) MessageCounts.of(ValueWrapper.getActiveMediaSessions())
                    else {
                        val fetched = messageSource.loadSince(System.currentTimeMillis())
                        val other = fetched.otherCount
                        // The logged totals add otherCount to both sums: 2 conversations and 5
                        // messages with 3 other logs "5 conv / 8 msgs".
                        Log.d(
                            "MorningBriefHandler",
                            "notif-log path: ${fetched.apps.sumOf { it.conversations } + other} conv / " +
                                "${fetched.apps.sumOf { it.messages } + other} msgs (snapshot ∪ log)"
                        )
                        fetched
                    }
                summarizeMessages(summary)
            }

        val lines = ArrayList<String>(6)
        if (meetings.isNotEmpty()) {
            val n = meetings.size
            // After sorting, only three meetings are named; with 5 meetings the line ends in ", +2
            // more".
            val first = meetings.sortedWith(BriefComparators(2)).take(3)
            val more = n - first.size
            lines.add(
                "Meetings: " +
                    (if (n == 1) "1 today" else "$n today") +
                    " — " +
                    first.joinToString(", ", transform = BriefFormatters(24)) +
                    if (more > 0) ", +$more more" else ""
            )
        }
        if (alarms.isNotEmpty()) {
            // A single alarm shows its time directly. With 4 alarms, three are listed after
            // sorting by the two keys, followed by ", +1 more".
            val sorted = alarms.sortedWith(Ordering.byKeys(BriefFormatters(20), BriefFormatters(21)))
            lines.add(
                if (sorted.size == 1) "Alarms: 1 at ${BriefFormat.formatTime(sorted.first().hour, sorted.first().minute)}"
                else "Alarms: ${sorted.size} today — ${sorted.take(3).joinToString(", ", transform = BriefFormatters(22))}${if (sorted.size - 3 > 0) ", +${sorted.size - 3} more" else ""}"
            )
        }
        messageLine?.let { lines.add(it) }
        if (reminders.isNotEmpty()) {
            lines.add(
                if (reminders.size == 1) "Reminders: 1 due today" else "Reminders: ${reminders.size} due today"
            )
        }
        if (tasks.isNotEmpty()) {
            lines.add("Tasks: ${tasks.size} pending")
        }
        if (dueNotes.isNotEmpty()) {
            // dueNotes is non-empty here, so latest is found. A 45-character first line becomes
            // its first 39 characters plus an ellipsis, 40 in all.
            val latest = dueNotes.maxByOrNull { it.createdAtEpochMs }
            if (latest != null) {
                // Only the first line of the note is shown, cut to 40 characters.
                val t = (latest.body.lineSequence().firstOrNull()?.trim() ?: "")
                    .let { if (it.length > 40) it.take(39) + "…" else it }
                lines.add(
                    if (dueNotes.size == 1)
                        "Notes: 1 today — \"$t\""
                    else "Notes: ${dueNotes.size} today, latest \"$t\""
                )
            }
        }

        // Reached only when every section was dismissed or empty and messageLine is null.
        if (lines.isEmpty()) return "Nothing planned for today."
        return lines.joinToString("\n")
    }

    // Summarizes per-app message counts, or returns null when there is nothing to report.
    private fun summarizeMessages(summary: NotificationSummary): String? {
        // Returns null when there are no apps and no other count. With only other notifications it
        // returns a line such as "Notifications: 3 other".
        val apps = summary.apps
        val other = summary.otherCount
        if (apps.isEmpty() && other == 0) return null
        if (apps.isEmpty()) return "Notifications: $other other"

        val conversations = apps.sumOf { it.conversations }
        val messages = apps.sumOf { it.messages }
        // The singular form needs exactly one app, one conversation, one message and no others;
        // anything else takes the general path.
        if (conversations == 1 && messages == 1 && apps.size == 1 && other == 0) {
            return "Messages: 1 from ${apps.first().name}"
        }

        // At most four apps are named. With six apps and 2 other, the rest reads "+2 more apps, +2
        // other".
        val shown = apps.take(4)
        val senders = shown.joinToString(", ", transform = BriefFormatters(23))
        val restApps = apps.size - shown.size
        val rest =
            buildList {
                    if (restApps > 0) add("+$restApps more apps")
                    if (other > 0) add("+$other other")
                }
                .joinToString(", ")

        val count =
            if (messages > conversations) "$conversations" +
                " ${if (conversations == 1) "conversation" else "conversations"} ($messages msgs)"
            else conversations.toString()
        // Empty parts are dropped, so no stray comma appears when nothing is left over.
        return "Messages: $count from " + listOf(senders, rest).filter { it.isNotEmpty() }.joinToString(", ")
    }
}
