/*
 * current() returns an untyped Object, so callers cast it themselves.
 */
package unnamed;

/** A popup offset that may change; current() reads it. */
public interface OffsetState {
    Object current();
}
