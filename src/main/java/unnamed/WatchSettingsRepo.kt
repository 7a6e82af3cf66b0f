package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The watch settings as the phone knows them: null until known, then [WatchSettingsSynced] or
 * [WatchSettingsPending]. [syncJob] is the running push of phone-side changes to the watch.
 */
class WatchSettingsRepo {
    val state = MutableStateFlow<Any?>(null)

    var syncJob: Job? = null
}
