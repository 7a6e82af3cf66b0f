package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The granted permissions, and whether this app's recognizer is the system's voice recognition service. */
class PermissionsViewModel(@JvmField val context: Context) : ViewModel() {
    @JvmField
    val permissionState = MutableStateFlow(PermissionState(false, false, false, false, false, false, false, false, false))

    @JvmField
    val recognizerSelected = MutableStateFlow(false)
}
