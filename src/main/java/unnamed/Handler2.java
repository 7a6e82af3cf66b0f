/*
 * A Kotlin two-argument function object shaped like a suspend lambda; invoke ignores its scope and
 * continuation and returns Unit right away for every kind, so it never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A coroutine body dispatched by Flow2's scope; none of its kinds does any work. */
public final class Handler2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;

    public Handler2(int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
