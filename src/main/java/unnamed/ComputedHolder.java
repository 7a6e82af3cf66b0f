/*
 * Delegates to Compose's ComputedValueHolder. compute is stored, not run, at construction.
 * readValue evaluates it against the given map on every read, and toProvided turns the holder into
 * a ProvidedValue for local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function1;

/** Compose runtime ComputedValueHolder: a composition local's value computed from the other locals. */
public final class ComputedHolder implements ValueHolder<Object> {
    private final ComputedValueHolder<Object> holder;

    public ComputedHolder(Function1 compute) {
        this.holder = new ComputedValueHolder<>(compute);
    }

    @Override
    public Object readValue(PersistentCompositionLocalMap map) {
        return holder.readValue(map);
    }

    @Override
    public ProvidedValue<Object> toProvided(CompositionLocal<Object> local) {
        return holder.toProvided(local);
    }
}
