/*
 * A Function2 coroutine body whose invoke returns Unit at once for every kind. It never suspends
 * or uses the continuation, and the completion argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A coroutine body posted by Flow2's owner; none of its kinds does any work. */
public final class ResetAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;

    public ResetAction(int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
