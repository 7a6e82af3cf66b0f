// shared: R8-outlined viewModelScope access
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /**
     * Returns the AndroidX viewModelScope, which is cancelled when the view model is cleared, so
     * coroutines launched in it end with the view model.
     */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
