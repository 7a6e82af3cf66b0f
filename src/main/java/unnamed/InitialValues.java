/*
 * EMPTY is compared by identity and equals no other object.
 */
package unnamed;

/** Shared initial values. */
public final class InitialValues {
    /** Stands for "no value yet". */
    public static final Object EMPTY = new Object();

    private InitialValues() {
    }
}
