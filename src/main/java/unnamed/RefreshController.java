/*
 * busy is a public, non-volatile field that is read and written directly, while update gets its
 * busy value as an argument.
 */
package unnamed;

/** What RefreshCoroutine drives: a busy flag, a refresh, an update with the busy flag, and a stop. */
public abstract class RefreshController {
    public boolean busy;

    public abstract void refresh();

    public abstract void update(boolean busy);

    public abstract void stop();
}
