/*
 * A single forwarder that returns DocumentUtils.updateChangedFlags(flags) unchanged.
 */
package unnamed;

/** The changed flags a restart lambda passes on (androidx.compose.runtime.updateChangedFlags), as SwitchedFunction2 calls it. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return DocumentUtils.updateChangedFlags(flags);
    }
}
