/*
 * A mutable slot for one ResultLauncher, null until a caller sets it.
 */
package unnamed;

/** Holds the launcher of an activity result once it is registered. */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
