package unnamed

import androidx.lifecycle.ViewModel

/** A screen's view model; its work runs in viewModelScope. */
open class ScreenViewModel : ViewModel() {
    /** Reloads what the screen shows; a screen with nothing to reload keeps this. */
    open suspend fun refresh() {}
}
