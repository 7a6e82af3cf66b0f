/*
 * Lets a subclass supply a CompositionLocal's provided value and default holder through plain
 * methods. The runtime's internal hooks are final and forward to provide and valueHolder, so those
 * two are the only points a subclass overrides.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

/**
 * Compose runtime {@link ProvidableCompositionLocal} with its internal members under plain names: provide gives
 * the ProvidedValue for a value, valueHolder the holder of the default value.
 */
public abstract class ProvidableLocal extends ProvidableCompositionLocal<Object> {
    public ProvidableLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public abstract ProvidedValue provide(Object value);

    public ValueHolder valueHolder() {
        // This calls the superclass's getter directly. The overridden getter below forwards here,
        // so calling it instead would recurse forever.
        return super.getDefaultValueHolder$runtime();
    }

    @Override
    public final ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return provide(value);
    }

    @Override
    public final ValueHolder<Object> getDefaultValueHolder$runtime() {
        return valueHolder();
    }
}
