// shared: Compose semantics property keys (SemanticsProperties) under the names the merged lambdas use
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Holds Compose semantics keys in static fields, each read once from SemanticsProperties when the
 * class loads; VALUE and primary hold the same TraversalIndex key, so setting either one sets the
 * same property.
 */
public final class HeaderNames {
    /**
     * The private constructor means the class is used only through its static keys.
     */
    private HeaderNames() {
    }

    /** Marks the node as a dialog; the value set with it is not read. */
    public static final SemanticsPropertyKey STATE = SemanticsProperties.INSTANCE.getIsDialog();
    /** The pane title. */
    public static final SemanticsPropertyKey LABEL = SemanticsProperties.INSTANCE.getPaneTitle();
    /** The traversal index (a Float). */
    public static final SemanticsPropertyKey VALUE = SemanticsProperties.INSTANCE.getTraversalIndex();

    /** The traversal index (a Float). */
    public static final SemanticsPropertyKey primary = SemanticsProperties.INSTANCE.getTraversalIndex();

    /** The vertical scroll range (a ScrollAxisRange). */
    public static final SemanticsPropertyKey vertical = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    /** The horizontal scroll range (a ScrollAxisRange). */
    public static final SemanticsPropertyKey horizontal = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
}
