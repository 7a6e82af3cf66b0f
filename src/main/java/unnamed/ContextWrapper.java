/*
 * Adapts any coroutine context to ExecutionContext. plus and minusKey return the wrapped context's
 * own results, not new wrappers, so anything they produce is a plain CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Shows any {@link CoroutineContext} as an ExecutionContext by handing every call on to it. */
public final class ContextWrapper implements ExecutionContext {
    public final CoroutineContext context;

    public ContextWrapper(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper equals another wrapper whose context is equal, and also equals the bare
        // context itself. hashCode matches the wrapped context's, so hashed lookups agree with
        // this equals.
        return other instanceof ContextWrapper ? context.equals(((ContextWrapper) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
