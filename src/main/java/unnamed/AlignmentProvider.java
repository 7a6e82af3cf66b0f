/*
 * Lets callers query alignment line offsets and request remeasurement of a layout node.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** Answers alignment line positions and remeasure requests of a layout node. */
public interface AlignmentProvider {
    int getAlignmentOffset(AlignmentLine line);

    void setNeedsRemeasure(boolean downsize);

    boolean isPlacingLookahead();
}
