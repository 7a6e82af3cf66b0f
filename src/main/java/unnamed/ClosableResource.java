/*
 * Narrows AutoCloseable.close so that it throws no checked exception and callers need no catch.
 */
package unnamed;

/** Something that holds a resource until it is closed; close throws no checked exception. */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
