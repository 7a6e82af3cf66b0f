/*
 * Runs one of three coroutine bodies on target, chosen by kind; the scope argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A launched coroutine body, picked by kind: 0 loads a screen view model's content, 16 logs the posted
 * notifications (ScopedWorker), 23 reloads the screen.
 */
public final class WatchLookup implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;
    public final int kind;

    public WatchLookup(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Kind 0 calls the non-suspending loadContent and returns Unit at once, so this branch
        // never suspends.
        if (kind == 0) {
            ((ViewModelBase) target).loadContent();
            return Unit.INSTANCE;
        }
        if (kind == 16) {
            return ((ScopedWorker) target).record(continuation);
        }
        // Any kind other than 0 or 16, not only 23, lands here, so target must then be a
        // ScreenViewModel or the cast throws.
        return ((ScreenViewModel) target).refresh(continuation);
    }
}
