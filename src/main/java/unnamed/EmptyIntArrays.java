/*
 * Exposes one shared zero-length int array, assigned in a static initializer right after an
 * IntSwissSet(0) is constructed.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        new IntSwissSet(0);
        EMPTY = new int[0];
    }

}
