/*
 * One mutable slot that starts null. The constructor ignores its int argument.
 */
package unnamed;

/** A mutable slot for the wrapped database that OpenHelper keeps. */
public final class RefHolder {
    public Object value;

    public RefHolder(int unused) {
    }
}
