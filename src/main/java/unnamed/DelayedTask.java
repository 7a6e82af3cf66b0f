/*
 * Forwards run to the wrapped action, as a separate object distinct from the action itself.
 */
package unnamed;

/** A task posted with a delay; removed when its owner completes. */
public final class DelayedTask implements Runnable {
    private final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
