/*
 * Lets Java code fail the way an exhaustive Kotlin when does on an unhandled value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Invariants {
    private Invariants() {
    }

    /** A when over an enum met a value it has no branch for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
