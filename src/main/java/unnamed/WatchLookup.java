package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body a screen's view model launches, picked by kind: 0 loads its content, 23 reloads the screen. */
public final class WatchLookup implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;
    public final int kind;

    public WatchLookup(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            ((ViewModelBase) target).loadContent();
            return Unit.INSTANCE;
        }
        return ((ScreenViewModel) target).refresh(continuation);
    }
}
