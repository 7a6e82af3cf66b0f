/*
 * Dialog text for learned phrases: one button per phrase, labelled with its raw text and a mark,
 * and a tap on it deletes that phrase by id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beldazo.wristotle.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The learned phrases dialog's text (kind 0): each phrase, a tap deletes it. */
public final class nt4 implements Function2<Composer, Integer, Unit> {
    private final List phrases;
    private final Function1 onDelete;

    public nt4(List phrases, int kind, Function1 onDelete) {
        this.phrases = phrases;
        this.onDelete = onDelete;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        for (Object item : phrases) {
            // Each element must be an NluExample. The lambda captures this iteration's phrase, so
            // each button deletes its own id. An empty list composes nothing.
            NluExample phrase = (NluExample) item;
            SettingsParts.button(phrase.rawText + " \u2715", () -> onDelete.invoke(phrase.id), c);
        }
        return Unit.INSTANCE;
    }
}
