package unnamed;

/**
 * AutoCloseable, so a session can be opened in try-with-resources.
 */
public interface ToolSession extends AutoCloseable {

    QueryStatement prepare(String query);

    /** Prepares a statement; the DAO bodies call it by this name. */
    default SupportStatement open(String query) {
        return prepare(query);
    }
}
