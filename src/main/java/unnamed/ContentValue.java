package unnamed;

/**
 * Content bound to a session key.
 */
public interface ContentValue {
}
