/*
 * Adapts any TwoWayConverter to this interface.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/** Compose animation-core {@link TwoWayConverter} under its invented name. */
public interface ValueConverter<T, V extends AnimationVector> extends TwoWayConverter<T, V> {
    static <T, V extends AnimationVector> ValueConverter<T, V> of(TwoWayConverter<T, V> converter) {
        // An instance that already is a ValueConverter comes back as the same object, with no
        // wrapper added.
        if (converter instanceof ValueConverter) {
            return (ValueConverter<T, V>) converter;
        }
        // The wrapper reads each function from the source converter on every call, so it mirrors
        // the source exactly. Converting a value and then converting it back therefore behaves
        // just as it does on the original converter.
        return new ValueConverter<T, V>() {
            @Override
            public Function1<T, V> getConvertToVector() {
                return converter.getConvertToVector();
            }

            @Override
            public Function1<V, T> getConvertFromVector() {
                return converter.getConvertFromVector();
            }
        };
    }
}
