/*
 * Carries one DebugStore reference, fixed at construction, and does nothing else with it.
 */
package unnamed;

/** Holds the diagnostics settings for the screen that changes them. */
public class DebugSettingsHolder {
    public final DebugStore debugStore;

    public DebugSettingsHolder(DebugStore debugStore) {
        this.debugStore = debugStore;
    }
}
