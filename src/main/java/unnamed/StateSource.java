/*
 * One untyped getter; callers cast the value to the type they expect.
 */
package unnamed;

/** A state read by the UI: its current value. */
public interface StateSource {
    Object getValue();
}
