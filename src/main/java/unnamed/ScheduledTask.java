package unnamed;

/**
 * A named task.
 *
 * @param name The name of the task
 */
public abstract class ScheduledTask {
    public final String name;
    public final boolean repeatable;
    public TaskGroup parent;
    public long nextRunTime;

    public ScheduledTask(String name, boolean repeatable) {
        // A null name throws NullPointerException.
        name.getClass();
        this.name = name;
        this.repeatable = repeatable;
        // Starts at -1, and parent stays null until assigned elsewhere.
        this.nextRunTime = -1L;
    }

    public abstract long getDelay();

    public final String toString() {
        return this.name;
    }
}
