package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed pieces of the set-up card. */
public final class SetupContent {
    /** The text of the button that shows the welcome screen again. */
    public static final Function3 customButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1207417606, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Text.Text(StringResources.get(R.string.setup_card_show_welcome_again, composer), null, 0L, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private SetupContent() {
    }
}
