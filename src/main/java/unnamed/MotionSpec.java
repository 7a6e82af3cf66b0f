/*
 * Wraps a FiniteAnimationSpec and forwards vectorize to it, so animations built from a MotionSpec
 * behave exactly like the wrapped spec. The wrapped spec is fixed at construction and never
 * reassigned.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** An animation spec of the Material motion scheme (MotionSchemes.animationSpec), handed on to the real one. */
public final class MotionSpec<T> implements FiniteAnimationSpec<T> {
    private final FiniteAnimationSpec<T> spec;

    public MotionSpec(FiniteAnimationSpec<T> spec) {
        this.spec = spec;
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return spec.vectorize(converter);
    }
}
