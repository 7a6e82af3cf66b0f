package unnamed

import java.util.Locale

/** Clock times as the brief writes them: 24-hour "07:05". */
object BriefFormat {
    @JvmStatic
    fun formatTime(hour: Int, minute: Int): String = String.format(Locale.ROOT, "%02d:%02d", hour, minute)
}
