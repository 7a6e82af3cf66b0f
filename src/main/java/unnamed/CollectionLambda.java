/*
 * Handles one text-field change: the typed value always goes into the field's state first, then
 * into settings according to kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * The Home Assistant section's text-field handlers, picked by kind: 0 keeps the typed triggers and
 * stores them, 1 keeps the typed timeout and stores it once it is a number.
 */
public final class CollectionLambda implements Callback<Unit> {
    public final HomeAssistantSettingsStore settings;
    public final MutableState text;
    public final int kind;

    public CollectionLambda(HomeAssistantSettingsStore settings, MutableState text, int kind) {
        this.settings = settings;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        String value = (String) arg;
        text.setValue(value);
        if (kind == 0) {
            settings.setCustomTriggers(value);
        } else {
            // Every kind but 0 lands here. "30" stores 30, while "1.5" or "12s" stores nothing
            // though the field still shows the text, so the stored timeout stays at the last whole
            // number typed.
            Integer seconds = StringsKt.toIntOrNull(value);
            if (seconds != null) {
                settings.setResponseTimeoutSec(seconds);
            }
        }
        return Unit.INSTANCE;
    }
}
