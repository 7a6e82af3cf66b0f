/*
 * Wraps foundation's non-public prefetch modifier element. The static block finds its
 * LazyLayoutPrefetchState constructor once per class load, each instance builds one element
 * through it, and the four Modifier methods forward to that element unchanged. Because folding
 * hands out the wrapped element, a modifier chain sees the real element and never this wrapper.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The modifier that lets nested lazy layouts find their parent's prefetch state: foundation's own
 * TraversablePrefetchStateModifierElement (not public, so built through its constructor).
 */
public final class PrefetchElement implements Modifier {
    private static final Constructor<?> ELEMENT;

    static {
        try {
            ELEMENT = Class.forName("androidx.compose.foundation.lazy.layout.TraversablePrefetchStateModifierElement")
                    .getDeclaredConstructor(LazyLayoutPrefetchState.class);
            // Without this, newInstance on the non-public constructor throws
            // IllegalAccessException.
            ELEMENT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            // Because this is thrown from a static initializer, the first use of the class fails
            // with ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
            throw new LinkageError("foundation TraversablePrefetchStateModifierElement not found", e);
        }
    }

    private final Modifier element;

    public PrefetchElement(LazyLayoutPrefetchState prefetchState) {
        try {
            this.element = (Modifier) ELEMENT.newInstance(prefetchState);
        } catch (ReflectiveOperationException e) {
            // Also catches an exception thrown inside the element's own constructor, which arrives
            // wrapped as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
