/*
 * A MeasureResult whose fields are all final: the getters return what the constructor stored, and
 * only placeChildren does any work, by running the placement block against the node's
 * placementHelper. Placement is therefore deferred until the layout system asks for it, and it
 * reads the helper at that moment rather than at construction.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The measure result a layout node makes: size, alignment lines, provided values and placement. */
public final class MeasureLayer implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final Function1 rulers;
    public final AbstractLayoutNode node;

    public MeasureLayer(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers,
            AbstractLayoutNode node) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.rulers = rulers;
        this.node = node;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public Function1 getRulers() {
        return rulers;
    }

    @Override
    public void placeChildren() {
        placementBlock.invoke(node.placementHelper);
    }
}
