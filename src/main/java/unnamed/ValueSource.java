/*
 * A generic single-method supplier: get returns the current value, typed as T.
 */
package unnamed;

/** Gives its current value when asked. */
public interface ValueSource<T> {
    T get();
}
