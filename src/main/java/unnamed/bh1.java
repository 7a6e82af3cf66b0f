/*
 * Content of the audio capture card: a toggle that shows checked and passes changes to onChange,
 * and a button that runs onClear. It reads only the values given at construction, so a new checked
 * value needs a new instance. The kind argument is not stored.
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

/** The audio capture card's content (kind 1): keep audio of the conversation, and clear the kept recordings. */
public final class bh1 implements Function3<Object, Composer, Integer, Unit> {
    private final Function0 onClear;
    private final Function1 onChange;
    private final boolean checked;

    public bh1(int kind, Function0 onClear, Function1 onChange, boolean checked) {
        this.onClear = onClear;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        SettingsParts.toggle(SettingsParts.string(R.string.settings_audio_capture, c), checked, onChange, c);
        SettingsParts.button(SettingsParts.string(R.string.settings_audio_clear_button, c), onClear, c);
        return Unit.INSTANCE;
    }
}
