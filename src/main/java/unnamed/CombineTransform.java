/*
 * A Function3 used as a two-flow combine transform. invoke picks its behaviour by kind and always
 * returns a Boolean or throws, never a suspension marker, so the continuation is unused. Only kind
 * 3 is handled; any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Transforms for combining two flows, picked by kind. Each one returns at once without
 * suspending.
 */
public final class CombineTransform implements Function3<Object, Object, Continuation<?>, Object> {
    public final int arity;
    public final int kind;

    /**
     * completion is neither stored nor read; arity is stored but invoke never reads it.
     */
    public CombineTransform(int arity, Continuation<?> completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<?> continuation) {
        switch (this.kind) {
            // Example: first holds a non-downloaded entry and then a downloaded one; the result is
            // TRUE at the second entry, and second is never scanned. Two empty lists give FALSE.
            // Elements of any other type throw ClassCastException.
            case 3: {
                // Whisper models: whether a downloaded model or an imported one is active.
                for (Object state : (List<?>) first) {
                    if (((CompanionDiffEngine) state).downloaded) {
                        return Boolean.TRUE;
                    }
                }
                for (Object item : (List<?>) second) {
                    if (((ImportedModelItem) item).selected) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
