/*
 * Re-exposes the library's single CONTEXTUAL object, so identity checks against
 * SerialKind.CONTEXTUAL still hold.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialKind.CONTEXTUAL. */
public final class ContextualKind {
    private ContextualKind() {
    }

    public static final SerialKind.CONTEXTUAL INSTANCE = SerialKind.CONTEXTUAL.INSTANCE;
}
