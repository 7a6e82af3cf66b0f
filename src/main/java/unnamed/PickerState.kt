/*
 * Models the section as values of one interface. The two objects are singletons, the selected
 * state always carries settings, and the checked state's settings may be null. PickerStateSelected
 * is open, so its subclasses also pass instanceof PickerStateSelected checks such as the one in
 * PickerViewModel.save.
 */
package unnamed

import com.beldazo.wristotle.settings.WatchSettings

/** What the watch settings section shows: not asked yet, asking, the watch's settings, or why none came. */
interface PickerState

/** The watch has not been asked yet. */
object PickerStateUnknown : PickerState

/** The settings are being asked for. */
object PickerStateLoading : PickerState

/** The watch's settings, ready to edit. */
open class PickerStateSelected(@JvmField val settings: WatchSettings) : PickerState

/** The watch answered with [status] instead of its settings; [settings] are the last known ones, if any. */
class PickerStateChecked(@JvmField val status: WatchSettingsStatus, @JvmField val settings: WatchSettings?) : PickerState

/** Why the watch sent no settings. */
enum class WatchSettingsStatus {
    DISCONNECTED,
    OLD_APP,
}
