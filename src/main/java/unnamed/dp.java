/*
 * Renders one dialog button. Its label is picked from the kind, and clicking it runs the given
 * callback.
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

/** A dialog's button: Done (kind 15), Apply (kind 13) or Cancel (kind 14). */
public final class dp implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function0 onClick;

    public dp(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        // Any kind other than 15 or 13 falls through to the shared cancel label, so kind 14 and
        // unknown kinds both read Cancel. Kind 13 gives the history shrink apply label.
        int label = kind == 15 ? R.string.settings_learning_dialog_done : kind == 13 ? R.string.settings_history_shrink_apply : R.string.cancel;
        SettingsParts.button(SettingsParts.string(label, c), onClick, c);
        return Unit.INSTANCE;
    }
}
