/*
 * A unique Object, so callers can test for it by identity with ==.
 */
package unnamed;

/** The value OwnerLocals.LOCAL gives where none is provided (DefaultFactory kind 18): a bare marker. */
public final class FallbackValues {
    public static final Object DEFAULT = new Object();

    private FallbackValues() {
    }
}
