// shared: androidx.compose.ui.Alignment constants for Java callers
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Static Compose alignments for Java callers. Several names refer to one object: start, START and
 * DEFAULT; top and TOP; centerVertically and CENTER_VERTICALLY. Comparing them with == therefore
 * holds.
 */
public final class Alignments {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal DEFAULT = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical TOP = top;
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    /** Where a chip's leading and trailing icons grow from: the start and end of the vertical centre. */
    public static final AlignmentSpec leading = new AlignmentSpec(Alignment.Companion.getCenterStart());
    /**
     * Centre end follows the layout direction, so in right-to-left layout the trailing icon sits
     * on the left.
     */
    public static final AlignmentSpec trailing = new AlignmentSpec(Alignment.Companion.getCenterEnd());

    private Alignments() {
    }
}
