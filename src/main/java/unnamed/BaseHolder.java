package unnamed;

/**
 * Supertype of SharedHolder; declares no members.
 */
public interface BaseHolder {
}
