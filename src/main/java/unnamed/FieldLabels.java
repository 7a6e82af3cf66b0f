/*
 * Builds the settings screens' fixed texts as composable lambdas that callers hand to text fields
 * and buttons as their label, placeholder or content slots. Most come from label, a two-argument
 * lambda of Composer and changed flags for text field slots. Others come from buttonLabel, a
 * three-argument lambda whose extra RowScope receiver fits a button's row content. Each lambda is
 * created once, when the class loads, with its own key, and draws a Text of its string.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The fixed labels of the settings sections' text fields and buttons. */
public final class FieldLabels {
    /**
     * Every lambda needs a distinct key, so the keys here count up one per label. haTriggersLabel
     * and triggersLabel share a text but not a key, and a new label needs a key no other lambda
     * uses.
     */
    public static final Function2 haUrlLabel = label(-1207417731, "Base URL");
    public static final Function2 haUrlPlaceholder = label(-1207417730, "http://homeassistant.local:8123");
    public static final Function2 haTriggersLabel = label(-1207417729, "Triggers");
    public static final Function2 haTimeoutLabel = label(-1207417728, "Timeout (seconds)");
    public static final Function2 historyTurnsLabel = label(-1207417727, "History turns");
    public static final Function2 idleLabel = label(-1207417726, "Idle reset");
    public static final Function2 resetWordsLabel = label(-1207417725, "Reset words");
    public static final Function2 systemPromptLabel = label(-1207417724, "System prompt");
    public static final Function2 triggersLabel = label(-1207417723, "Triggers");
    public static final Function2 timeoutLabel = label(-1207417722, "Timeout (seconds)");
    public static final Function2 headersLabel = label(-1207417721, "Custom headers");
    public static final Function2 GRANULARITY = label(-1207417601, "Granularity");
    public static final Function2 FORMAT = label(-1207417602, "Format");
    public static final Function3 resetPromptContent = buttonLabel(-1207417720, "Reset to default");
    /**
     * Unlike the others, this one looks up its text from a string resource each time it runs, so
     * it follows the device language, while the rest keep the fixed text written here.
     */
    public static final Function3 watchRefreshContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1207417718, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Text.Text(StringResources_androidKt.stringResource(R.string.watch_settings_refresh, composer, 0), null, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private FieldLabels() {
    }

    /** A text field's label or placeholder. */
    static Function2 label(int key, String text) {
        return (Function2) ComposableLambdaKt.composableLambdaInstance(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // When the changed flags say nothing changed and skipping is allowed, skipToGroupEnd
            // keeps the Text drawn before instead of running it again.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    /** A button's text. */
    static Function3 buttonLabel(int key, String text) {
        return (Function3) ComposableLambdaKt.composableLambdaInstance(key, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
