/*
 * Holds the phone's watch-settings state, the current sync job and a SupervisorJob scope, in which
 * one failed request cancels neither the others nor the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The watch settings as the phone knows them: [PickerStateUnknown] until known, then [WatchSettingsSynced] or
 * [WatchSettingsPending], or [PickerStateLoading] while they are asked for. [syncJob] is the
 * running push of phone-side changes to the watch (or the wait for the watch's answer).
 */
class WatchSettingsRepo {
    /**
     * Typed Any? so that any of the state objects can be stored; it starts at PickerStateUnknown.
     */
    @JvmField
    val state = MutableState<Any?>(PickerStateUnknown)

    /**
     * Null until a sync job is started and assigned here.
     */
    @JvmField
    var syncJob: Job? = null

    /** Where the requests to the watch run; it lives as long as the app. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** The watch link that the settings request goes through; the app sets it to its transport. */
    @JvmField
    var messenger: PebbleTransport? = null
}
