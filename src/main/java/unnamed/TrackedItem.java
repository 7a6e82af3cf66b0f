package unnamed;

/**
 * An item kept in a list while its lifecycle is started.
 */
public interface TrackedItem {
}
