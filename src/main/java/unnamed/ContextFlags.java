/*
 * One shared immutable empty list. Adding to DEFAULT throws UnsupportedOperationException, so code
 * that adds must copy it first.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The context extensions a read starts with: DEFAULT has none.
 */
public final class ContextFlags {
    public static final List DEFAULT = Collections.emptyList();

    private ContextFlags() {
    }
}
