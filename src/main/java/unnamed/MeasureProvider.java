/*
 * Extends PixelConverter, so whatever builds a node's measure result also serves that interface,
 * with rulers passed alongside placement.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Makes the measure result of a layout node. */
public interface MeasureProvider extends PixelConverter {
    MeasureResult createLayer(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers);
}
