/*
 * A single composable button label, built once when the class loads and then shared by every
 * composition that shows it; the class itself cannot be instantiated.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** Fixed pieces of the set-up card. */
public final class SetupContent {
    /** The text of the button that shows the welcome screen again. */
    public static final Function3 customButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1207417606, false, new ActionButtonContent(5));

    private SetupContent() {
    }
}
