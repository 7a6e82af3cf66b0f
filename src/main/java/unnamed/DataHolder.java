/*
 * Boxes one value of type T that callers read and replace directly through the public field.
 */
package unnamed;

/**
 * Holds one value that can be replaced.
 */
public class DataHolder<T> {
    public T value;
}
