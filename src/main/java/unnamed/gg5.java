/*
 * Returns the first field of an ig5 as stored. A null input throws NullPointerException.
 */
package unnamed;

/** The first part of an ig5. */
public final class gg5 {
    private gg5() {
    }

    public static Object j(ig5 input) {
        return input.first;
    }
}
