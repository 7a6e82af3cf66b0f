/*
 * Holds two flows that the permissions page collects, and refreshes them from a coroutine in
 * viewModelScope.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The granted permissions, and whether this app's recognizer is the system's voice recognition service. */
class PermissionsViewModel(application: Application) : ViewModelBase(application) {
    @JvmField
    val context: Context = application

    @JvmField
    val permissionState = MutableStateFlow(PermissionState(false, false, false, false, false, false, false, false, false))

    @JvmField
    val recognizerSelected = MutableStateFlow(false)

    /** Reads every grant again (ProbeCoroutine kind 5), when the permissions page opens and after a request. */
    fun refresh() {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        CoroutineBuilders.launch(viewModelScope, null, ProbeCoroutine(this, null, 5), 3)
    }
}
