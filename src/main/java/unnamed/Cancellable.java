/*
 * Pairs cancel with an int status setter; this interface defines no status values.
 */
package unnamed;

/** Something that can be cancelled. */
public interface Cancellable {
    void cancel();

    /** Records the state it has reached. */
    void setStatus(int status);
}
