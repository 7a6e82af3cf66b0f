/*
 * A single-method interface whose produce call returns an arbitrary Object.
 */
package unnamed;

/** Makes a value when asked. */
public interface ValueProducer {
    Object produce();
}
