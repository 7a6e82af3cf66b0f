/*
 * Forwards the flags to DocumentUtils.updateChangedFlags and returns its result unchanged.
 */
package unnamed;

/** The changed flags a restart lambda passes on (androidx.compose.runtime.updateChangedFlags), as ActionInvoker calls it. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return DocumentUtils.updateChangedFlags(flags);
    }
}
