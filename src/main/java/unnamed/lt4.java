/*
 * Card content for stored conversations: a formatted count, a toggle that opens the recent message
 * list, a button that deletes old messages, and a button that asks to clear all. The expanded and
 * confirm flags are MutableStates passed in from outside, so writes made here are seen by
 * everything else that reads the same states.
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

/** The stored conversation card: the count, the recent messages on request, deleting old ones, and clearing all. */
public final class lt4 implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState expanded;
    private final int count;
    private final List recent;
    private final Function1 onDeleteOld;
    private final MutableState showClearConfirm;

    public lt4(MutableState expanded, int count, List recent, Function1 onDeleteOld, MutableState showClearConfirm) {
        this.expanded = expanded;
        this.count = count;
        this.recent = recent;
        this.onDeleteOld = onDeleteOld;
        this.showClearConfirm = showClearConfirm;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_conversation_count, new Object[]{count}, c), c);
        // Read once per composition. The toggle writes the new value back, which recomposes this
        // content with the list shown or hidden.
        boolean open = (Boolean) expanded.getValue();
        SettingsParts.toggle(SettingsParts.string(R.string.settings_recent_messages, c), open, on -> {
            expanded.setValue(on);
            return Unit.INSTANCE;
        }, c);
        // The group around the optional list keeps slot positions stable as the list opens and
        // closes.
        c.startReplaceGroup(1);
        if (open) {
            for (Object message : recent) {
                // Each recent entry must be a ConversationMessage, or the cast throws
                // ClassCastException; an empty list shows nothing.
                SettingsParts.text(((ConversationMessage) message).text, c);
            }
        }
        c.endReplaceGroup();
        // Always passes 30 to onDeleteOld; how that number is applied is up to onDeleteOld.
        SettingsParts.button(SettingsParts.string(R.string.settings_history_shrink_button, c), () -> onDeleteOld.invoke(30), c);
        SettingsParts.button(SettingsParts.string(R.string.conversation_clear_all, c), () -> {
            // Only raises the confirm flag; nothing is cleared by this card itself.
            showClearConfirm.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
