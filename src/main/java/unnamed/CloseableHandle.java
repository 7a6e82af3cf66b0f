/*
 * Declares only close and extends no JDK closeable type, so try-with-resources does not accept it.
 */
package unnamed;

/** Something closed once it is no longer needed. */
public interface CloseableHandle {
    void close();
}
