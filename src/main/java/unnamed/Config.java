/*
 * Pairs a replaceable measureResult with a fixed placeable. Only measureResult may change after
 * construction.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/**
 * A value paired with a Resolver into a ConfigResolved (case 23 of CaseDispatcher). A layout node
 * also keeps one as the scope its measure result's provided values are observed under: the result
 * and the node that made it.
 */
public class Config {
    public MeasureResult measureResult;
    public final Item placeable;

    public Config(MeasureResult measureResult, Item placeable) {
        this.measureResult = measureResult;
        this.placeable = placeable;
    }
}
