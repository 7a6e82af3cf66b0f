package unnamed;

/**
 * Both stop and reset end the task through the controller; start does nothing.
 */
public final class Stopper implements TaskHandler {
    public final TaskController controller;

    public Stopper(TaskController controller) {
        this.controller = controller;
    }

    @Override // unnamed.TaskHandler
    public final void start() {
    }

    @Override // unnamed.TaskHandler
    public final void stop() {
        this.controller.finish();
    }

    @Override // unnamed.TaskHandler
    public final void reset() {
        this.controller.finish();
    }
}
