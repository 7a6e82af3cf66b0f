/*
 * Keeps one persisted flag and a flow that mirrors it. The flow starts from the stored value, or
 * false when none is stored, and complete writes the flag before it updates the flow.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The set-up progress, kept in the preferences file "setup_state". */
class SetupStateStore(@JvmField val settings: TaggedHolder) {
    /** Whether first-run set-up is done. */
    @JvmField
    val completedFlow = MutableStateFlow((settings.value as SharedPreferences).getBoolean("completed", false))

    /** Marks set-up done, for this and later starts. */
    fun complete() {
        settings.putBoolean("completed", true)
        completedFlow.value = true
    }
}
