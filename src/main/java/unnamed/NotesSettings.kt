/*
 * Loads two notes settings once, at construction, from the SharedPreferences held in prefs into
 * state flows.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The notes settings: how many notes are kept (0 keeps all) and how audio is added to a note. */
class NotesSettings(@JvmField val prefs: TaggedHolder) {
    private val file get() = prefs.value as SharedPreferences

    @JvmField
    val keepLast = MutableStateFlow(file.getInt("keep_last", 0))

    /**
     * An empty or unknown stored name makes valueOf throw, and runCatching turns that into MERGE.
     */
    @JvmField
    val appendAudioMode = MutableStateFlow(
        runCatching { AppendAudioMode.valueOf(file.getString("append_audio_mode", "").orEmpty()) }
            .getOrDefault(AppendAudioMode.MERGE),
    )
}
