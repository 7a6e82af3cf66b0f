/*
 * Reports whether a piece of work has started and whether it has completed.
 */
package unnamed;

/** Work that starts once and then completes. */
public interface RunningTask {
    boolean isStarted();

    boolean isCompleted();
}
