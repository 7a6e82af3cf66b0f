/*
 * Holds one shared Content, built with key 0 and tracking off, whose block ignores its arguments
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content a StateHolder2 dispatches to when none is given: it draws nothing. */
public final class ContentDefaults {
    public static final Content DEFAULT = new Content(0,
            (Function4<Object, Object, Object, Object, Unit>) (scope, index, composer, changed) -> Unit.INSTANCE, false);

    private ContentDefaults() {
    }
}
