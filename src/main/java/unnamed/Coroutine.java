/*
 * Holds a flow, a time in milliseconds and a state reference, but invoking it reads none of them
 * and returns Unit at once without suspending. The completion passed to the constructor is not
 * kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body ActionDispatcher kind 25 launches for a Flow2; it does no work. */
public final class Coroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Flow2 flow;
    public final long timeMillis;
    public final StateReference reference;

    public Coroutine(Flow2 flow, long timeMillis, StateReference reference, Continuation<?> completion) {
        this.flow = flow;
        this.timeMillis = timeMillis;
        this.reference = reference;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
