package unnamed

import com.beldazo.wristotle.settings.WatchSettings

/** The watch's settings as the watch last reported them. */
class WatchSettingsSynced(settings: WatchSettings) : PickerStateSelected(settings)
