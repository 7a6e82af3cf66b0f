/*
 * Composable content that draws one fixed string through Text.Text, with the same null and zero
 * arguments and flag words as the label lambdas in TextFields. When shouldExecute returns false,
 * skipToGroupEnd keeps the earlier output instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A fixed text as composable content (kind 5: a card option chip, 18: an intent chip). */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
