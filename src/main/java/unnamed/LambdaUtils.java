// shared: static helpers under the name the merged code uses (coroutine-context element defaults, …)
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The default members of a single coroutine-context element (Kotlin's CoroutineContext.Element). */
public final class LambdaUtils {
    private LambdaUtils() {
    }

    /** The element itself when its key is key, else null. */
    public static ContextElement getElement(ContextElement element, ElementKey key) {
        // The element's own key is compared with key by equals; on a match the same element object
        // comes back, not a copy.
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when the element's key is key, else the element. */
    public static ExecutionContext minusElementKey(ContextElement element, ElementKey key) {
        // A single element holds only its own key, so the result is either the empty context or
        // this element unchanged, and ExecutionContext.of wraps whichever came back.
        return ExecutionContext.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** The element combined with context (elements of context replace ones with the same key). */
    public static ExecutionContext plusContext(ContextElement element, ExecutionContext context) {
        // When context is empty, the element comes back as it is; otherwise context's elements are
        // folded in, so one with element's key replaces element.
        return ExecutionContext.of(CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    /** rememberComposableLambda(key, tracked, block) (ComposableLambdas.remember). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block,
            androidx.compose.runtime.Composer composer) {
        // This is the same call as LambdaFactory.composable, offered here for callers of this
        // class.
        return ComposableLambdas.remember(key, block, composer);
    }
}
