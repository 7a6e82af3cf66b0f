package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's {@link CoroutineContext.Key} for a ContextElement, under its invented name. */
public interface ElementKey extends CoroutineContext.Key<ContextElement> {
}
