/*
 * Holds one nullable Boolean that callers read and set; it starts null.
 */
package unnamed;

/** Whether a one-time effect has run (SyncContinuation tag 4): null or FALSE before, TRUE after. */
public final class LaunchFlag {
    public Boolean handled;
}
