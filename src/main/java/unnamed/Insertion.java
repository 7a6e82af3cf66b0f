/*
 * Only stores the executor; nothing here calls execute, which needs a session and an Arg.
 */
package unnamed;

/** Runs its executor on a database session. */
public final class Insertion {
    public final Executor executor;

    public Insertion(Executor executor) {
        this.executor = executor;
    }

    public interface Executor {
        Object execute(ToolSession session, Arg arg);
    }
}
