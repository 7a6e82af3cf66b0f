// shared: the Row measure policy (androidx.compose.foundation.layout.RowKt) for Java callers
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A non-instantiable holder of two static bridges to Compose's rowMeasurePolicy.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * create and rowPolicy are identical; both need the current Composer and changed mask because
     * rowMeasurePolicy is a composable function.
     */
    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
