/*
 * Declares a single write of the complete key set and a shared empty default.
 */
package unnamed;

import java.util.Set;

/** A store that holds one set of keys, written whole: the watch cards turned off (CardSettingsStore). */
public interface SetStore {
    /** What the store holds before anything is written: no card is turned off. */
    Set<String> DEFAULTS = EmptyValueSet.INSTANCE;

    void update(Set<String> keys);
}
