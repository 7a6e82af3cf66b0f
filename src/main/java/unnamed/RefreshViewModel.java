/*
 * An abstract AndroidX ViewModel whose refreshing flow is fixed at construction, while the refresh
 * work is left to a suspending subclass method.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model with a refreshing flag; DispatchLambda kind 18 launches refresh() through
 * ViewModelLaunchLambda kind 7 only while none is running.
 */
public abstract class RefreshViewModel extends ViewModel {
    public final StateFlow refreshing;

    protected RefreshViewModel(StateFlow refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Compiled as a Kotlin suspend function: the continuation is the coroutine to resume, and the
     * returned Object is either the result or the coroutine-suspended marker.
     */
    public abstract Object refresh(Continuation<? super Unit> continuation);
}
