/*
 * Serves as the body a view model's coroutine launch runs. invoke ignores the scope argument,
 * hands the continuation to a suspending refresh or load, and returns whatever that call returns,
 * including the suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body a view model launches, picked by kind: 1 loads, 7 refreshes. */
public final class ViewModelLaunchLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object viewModel;
    public final int kind;

    public ViewModelLaunchLambda(Object viewModel, Continuation<?> completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Only kind 7 refreshes; every other kind, 1 included, is treated as a load, so viewModel
        // must then be a LoaderViewModel or the cast throws.
        if (kind == 7) {
            return ((RefreshViewModel) viewModel).refresh(continuation);
        }
        return ((LoaderViewModel) viewModel).load(continuation);
    }
}
