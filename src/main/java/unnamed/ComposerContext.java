/*
 * Supplies a coroutine-context element that carries a Compose Composer under the fixed key
 * ContextKey. Key lookup, key removal and context joining are handed to LambdaUtils. fold applies
 * the operation exactly once with this element. items ignores its index and returns the parent
 * stack trace that ComposerTraces reads from the held composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposerContext implements StackTraceSource, ContextElement {

    public static final Marker ContextKey = new Marker(9);
    public final Composer composer;

    public ComposerContext(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final ContextElement get(ElementKey key) {
        return LambdaUtils.getElement(this, key);
    }

    @Override
    public final Object fold(BiCallback operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ElementKey key) {
        return LambdaUtils.minusElementKey(this, key);
    }

    @Override
    public final List items(Integer index) {
        return ComposerTraces.parentStackTrace(composer);
    }

    @Override
    public final ElementKey getKey() {
        return ContextKey;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return LambdaUtils.plusContext(this, context);
    }
}
