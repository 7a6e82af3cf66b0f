/*
 * Holds one fixed lock object and a mutable currentMap, which starts null until something assigns
 * it.
 */
package unnamed;

/**
 * The read recording of a snapshot state observer (private in Compose's SnapshotStateObserver):
 * the lock over its scope maps and the map of the scope being observed now.
 */
public final class Switcher {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
