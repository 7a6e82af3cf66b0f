/*
 * Creates two static composable lambdas, each showing one string resource as Text; label builds
 * both from a key and a resource id. The untracked instances are not tied to any composition, so
 * they can live in static fields.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed button labels of the Whisper models page. */
public final class ComposableContents {
    /** Shows the Whisper models although RePebble transcribes speech. */
    public static final Function3 REVEAL_CONTENT = label(-1207417700, R.string.whisper_models_reveal);
    /** Hides them again. */
    public static final Function3 HIDE_CONTENT = label(-1207417699, R.string.whisper_models_hide);

    private ComposableContents() {
    }

    private static Function3 label(int key, int textRes) {
        return (Function3) ComposableLambdaKt.composableLambdaInstance(key, false,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                    // Example: changed 16 masks to 16, which lets the composer skip; changed 17
                    // masks to 17, and bit 1 also forces a run.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Text.Text(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // A skip keeps the text emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                });
    }
}
