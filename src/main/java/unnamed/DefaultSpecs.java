/*
 * Two shared horizontal alignment lines: minSpec merges with MinIntFunction.MIN, and maxSpec
 * merges with MaxIntFunction.MAX.
 */
package unnamed;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class DefaultSpecs {
    public static final HorizontalAlignmentLine minSpec = new HorizontalAlignmentLine(MinIntFunction.MIN);
    public static final HorizontalAlignmentLine maxSpec = new HorizontalAlignmentLine(MaxIntFunction.MAX);
}
