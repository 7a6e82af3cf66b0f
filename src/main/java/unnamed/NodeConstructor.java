// shared: creates a Compose UI node (ComposeUiNode.Constructor)
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
    /**
     * Wraps any Function0 through a method reference; each call makes a new wrapper object.
     */
    static NodeConstructor of(Function0<?> factory) {
        return factory::invoke;
    }
}
