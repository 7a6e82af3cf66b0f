/*
 * Base for view models that run one suspending load and publish through a state flow whether it
 * runs; subclasses give both the flow and load().
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model whose uiState (a LoaderState) says whether a load is running; DispatchLambda kind 3
 * launches load() through ViewModelLaunchLambda kind 1 only while none is.
 */
public abstract class LoaderViewModel extends ViewModel {
    public final StateFlow uiState;

    protected LoaderViewModel(StateFlow uiState) {
        this.uiState = uiState;
    }

    public abstract Object load(Continuation<? super Unit> continuation);
}
