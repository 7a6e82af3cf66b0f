/*
 * Lets an element be used in two ways. Implementors supply the overloads that take the invented
 * key, callback and context types. Kotlin's standard CoroutineContext calls get their behaviour
 * from the library defaults below.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's {@link CoroutineContext.Element} with its invented key and context types; the Kotlin members hand on to
 * the element's own defaults.
 */
public interface ContextElement extends CoroutineContext.Element, ExecutionContext {
    @Override
    ElementKey getKey();

    ContextElement get(ElementKey key);

    Object fold(BiCallback operation, Object initial);

    ExecutionContext minusKey(ElementKey key);

    ExecutionContext plus(ExecutionContext context);

    /**
     * Kotlin's default returns this element when the key equals getKey(), and null otherwise.
     */
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    /**
     * Returns the empty context when the key matches getKey(); otherwise it returns this element
     * unchanged.
     */
    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
