/*
 * Function object that supplies a default value for a composition local.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Default values of composition locals; kind 1: no value (NoteComposables.DefaultTheme). */
public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Returns null for every kind.
        return null;
    }
}
