/*
 * Routes Compose's generic vectorize call to a single vectorize that takes a ValueConverter, so an
 * implementer writes that one method.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** Compose animation-core {@link AnimationSpec} under its invented name. */
public interface StrategySpec<T> extends AnimationSpec<T> {
    VectorizedSpec vectorize(ValueConverter converter);

    @Override
    default <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        // Compose's converter is wrapped with ValueConverter.of before the call is handed on.
        return ((StrategySpec) this).vectorize(ValueConverter.of(converter));
    }
}
