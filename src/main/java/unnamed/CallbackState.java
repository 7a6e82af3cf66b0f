/*
 * A mutable holder for one untyped value, which is null until something assigns it.
 */
package unnamed;

/** A value that a callback invoker hands to its callback. */
public class CallbackState {
    public Object value;
}
