/*
 * Reads Compose foundation's selection-handle semantics key into a static field once, when the
 * class loads; the class has no instances.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose foundation's semantics key for a text selection handle. */
public final class HeaderConstants {
    private HeaderConstants() {
    }

    public static final SemanticsPropertyKey header = SelectionHandlesKt.getSelectionHandleInfoKey();
}
