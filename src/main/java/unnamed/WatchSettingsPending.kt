package unnamed

import com.beldazo.wristotle.settings.WatchSettings

/** Settings changed on the phone that the watch has not confirmed yet. */
class WatchSettingsPending(settings: WatchSettings) : PickerStateSelected(settings)
