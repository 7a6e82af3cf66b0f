/*
 * Draws the learned phrases card content. It shows a learning toggle wired to onEnabled, a button
 * whose label counts the phrases and opens the list dialog by setting showDialog, and a clear
 * button that runs onReset. The dialog itself is drawn by whoever owns showDialog.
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

/** The learned phrases card: learning on or off, the phrases (in a dialog), and clearing them. */
public final class gt4 implements Function3<Object, Composer, Integer, Unit> {
    private final List phrases;
    private final Function0 onReset;
    private final boolean enabled;
    private final Function1 onEnabled;
    /**
     * Shared with the caller that draws the dialog. This card only ever sets it true, so closing
     * the dialog is left to that caller.
     */
    private final MutableState showDialog;

    public gt4(List phrases, Function0 onReset, boolean enabled, Function1 onEnabled, MutableState showDialog) {
        this.phrases = phrases;
        this.onReset = onReset;
        this.enabled = enabled;
        this.onEnabled = onEnabled;
        this.showDialog = showDialog;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        SettingsParts.toggle(SettingsParts.string(R.string.settings_learning_enabled, c), enabled, onEnabled, c);
        // The label formats phrases.size() as captured at construction. For example, 12 phrases
        // give 12, and an empty list gives 0.
        SettingsParts.button(StringResources.stringResourceFormatted(R.string.settings_learning_count, new Object[]{phrases.size()}, c), () -> {
            showDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, c);
        SettingsParts.button(SettingsParts.string(R.string.settings_learning_clear_button, c), onReset, c);
        return Unit.INSTANCE;
    }
}
