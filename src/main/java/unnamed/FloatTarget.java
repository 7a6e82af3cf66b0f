/*
 * A single-method sink that accepts one float value through set.
 */
package unnamed;

/** Takes a float value. */
public interface FloatTarget {
    void set(float value);
}
