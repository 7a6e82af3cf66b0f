package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 27: the cursor's blink effect: shows the cursor, then blinks it while the effect runs. */
public final class BlinkLambda implements Function2<Object, Object, Object> {
    public final CursorAnimationState animator;
    public final int kind;

    public BlinkLambda(CursorAnimationState animator, Continuation completion, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return animator.snapToVisibleAndAnimate((Continuation) continuation);
    }
}
