/*
 * Pairs a registry with the key it issued; unregistering needs only these two, since
 * Registry.unregister takes just the key.
 */
package unnamed;

/**
 * A launcher that an activity-result registry handed out under key (private in AndroidX
 * Activity); unregistering takes key off the registry.
 */
public final class ResultLauncher {
    /** The registry side of a launcher. */
    public interface Registry {
        void unregister(String key);
    }

    public final Registry registry;
    public final String key;

    public ResultLauncher(Registry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
