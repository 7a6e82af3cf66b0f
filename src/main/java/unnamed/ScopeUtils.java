/*
 * Gives Java callers a view model's coroutine scope by delegating to ViewModelScopes.scopeOf.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (see ViewModelScopes). */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }
}
