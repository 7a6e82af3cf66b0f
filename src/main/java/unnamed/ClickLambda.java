/*
 * Builds the button label once, as a static composable lambda from FieldLabels.buttonLabel with a
 * fixed key.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The label of the RePebble notice's button, which dismisses the notice. */
public final class ClickLambda {
    public static final Function3 switchButtonContent = FieldLabels.buttonLabel(-1207417717, "Dismiss");

    private ClickLambda() {
    }
}
