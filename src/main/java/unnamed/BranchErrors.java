package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    private BranchErrors() {
    }

    /** A when over an enum met a value none of its branches covers. */
    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }
}
