/*
 * A mutable box whose single public field any code may read or replace.
 */
package unnamed;

/** Holds one value. */
public class ValueHolder<T> {
    public T value;
}
