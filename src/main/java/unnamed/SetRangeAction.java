/*
 * Implements an Action that, when invoked, clears the computed flag of the player's intrinsics
 * cache and stores startMillis and endMillis in it. It then passes the cache to the rulers
 * callback of config's measure result, if one is set.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

public final class SetRangeAction extends LambdaBase implements Action {
    public final AbstractLayoutNode player;
    public final long startMillis;
    public final long endMillis;
    public final Config config;

    public SetRangeAction(AbstractLayoutNode player, long startMillis, long endMillis, Config config) {
        super(0);
        this.player = player;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        AbstractLayoutNode player = this.player;
        player.getIntrinsicsCache().computed = false;
        player.getIntrinsicsCache().cachedPacked = startMillis;
        player.getIntrinsicsCache().cachedHeight = endMillis;

        Config config = this.config;
        MeasureResult result = config.measureResult;
        Function1 callback = result.getRulers();
        // The cache is written before the callback runs, so the callback sees the new values; with
        // or without a callback the result is UnitValue.INSTANCE.
        if (callback != null) {
            callback.invoke(player.getIntrinsicsCache());
            return UnitValue.INSTANCE;
        }

        return UnitValue.INSTANCE;
    }
}
