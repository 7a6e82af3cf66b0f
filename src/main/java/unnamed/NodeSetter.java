// shared: an update applied to a Compose UI node (ComposeUiNode.Set… functions)
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit> {
    @SuppressWarnings("unchecked")
    static NodeSetter of(Function2<?, ?, Unit> setter) {
        // Unchecked cast: generic types are erased, so nothing checks the argument types here.
        Function2<Object, Object, Unit> f = (Function2<Object, Object, Unit>) setter;
        // Returns a new wrapper that forwards invoke.
        return f::invoke;
    }
}
