package unnamed;

/**
 * AutoCloseable, so a session can be opened in try-with-resources.
 */
public interface ToolSession extends AutoCloseable {

    QueryStatement prepare(String query);
}
