/*
 * A single-method consumer that takes any object and returns nothing.
 */
package unnamed;

/** Takes values handed to it. */
public interface Handler {
    void accept(Object value);
}
