/*
 * Wraps the built set rather than copying it, so later changes to the builder show through the
 * returned view.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Finishes sets built step by step. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** A read-only view of the built set. */
    public static <E> Set<E> build(Set<E> builder) {
        return Collections.unmodifiableSet(builder);
    }
}
