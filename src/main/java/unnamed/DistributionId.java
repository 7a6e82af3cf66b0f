package unnamed;

/**
 * Identifies where content moves between sessions.
 */
public interface DistributionId {
}
