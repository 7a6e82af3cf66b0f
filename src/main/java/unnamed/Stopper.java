/*
 * Adapts a RememberedCoroutineScope to TaskHandler. start does nothing, while stop and reset both
 * call cancelIfCreated on the scope, so the two behave alike.
 */
package unnamed;
import androidx.compose.runtime.RememberedCoroutineScope;

public final class Stopper implements TaskHandler {
    public final RememberedCoroutineScope controller;

    public Stopper(RememberedCoroutineScope controller) {
        this.controller = controller;
    }

    @Override // unnamed.TaskHandler
    public final void start() {
    }

    @Override // unnamed.TaskHandler
    public final void stop() {
        this.controller.cancelIfCreated();
    }

    @Override // unnamed.TaskHandler
    public final void reset() {
        this.controller.cancelIfCreated();
    }
}
