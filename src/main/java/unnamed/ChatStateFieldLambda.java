/*
 * A text-field change handler. It first stores the typed text in the field's state, so the field
 * always shows what was typed, and then saves it to the settings by kind. Text kinds save as
 * typed, with triggers parsed into a word list first; number kinds save only when the trimmed text
 * parses as an Int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * The Ask agent section's text-field handlers: each keeps the typed text and stores it, picked by
 * kind: 0 triggers (one a line or comma-separated), 1 timeout, 2 custom headers, 3 history turns, 4 idle time,
 * 5 reset words. The number fields store only text that is a number.
 */
public final class ChatStateFieldLambda implements Callback<Unit> {
    public final AskAgentSettingsStore settings;
    public final MutableState text;
    public final int kind;

    public ChatStateFieldLambda(AskAgentSettingsStore settings, MutableState text, int kind) {
        this.settings = settings;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        // The argument must be a String; any other type throws ClassCastException before the state
        // is touched.
        String value = (String) arg;
        // The text is set before any parsing, so a half-typed value such as "1a" still shows in
        // the field while nothing is saved.
        text.setValue(value);
        switch (kind) {
            case 0:
                settings.setEntityNames(PhraseIndexBuilder.parseWordList(value));
                break;
            case 2:
                settings.setCustomHeaders(value);
                break;
            case 5:
                settings.setResetKeywords(value);
                break;
            // Kinds 1, 3 and 4 land here, and so does any unlisted kind, which is then saved as
            // the idle time when its text parses.
            default: {
                // Surrounding blanks are trimmed first, so " 30 " saves 30. An empty string or
                // "abc" gives null, and nothing is saved.
                Integer number = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) value).toString());
                if (number == null) {
                    break;
                }
                if (kind == 1) {
                    settings.setResponseTimeoutSec(number);
                } else if (kind == 3) {
                    settings.setHistoryTurns(number);
                } else {
                    settings.setContextIdleSec(number);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
