/*
 * Composes the picker's content inside an exposed dropdown box: a read-only text field anchored to
 * the box, then the menu, whose visibility follows showPicker. The trailing icon lambda, the
 * menu's dismiss lambda and the items lambda (ScreenContentLambda kind 3) all get the same
 * showPicker state, so opening and closing go through one value. The items lambda also gets
 * calendarActions, the auto label and the calendars state.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The calendar picker of the calendar card: a read-only field showing the chosen calendar, whose
 * menu lists "Auto" and the calendars (ScreenContentLambda kind 3).
 */
public final class CalendarPickerContent implements Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit> {
    public final String selectedLabel;
    public final MutableState showPicker;
    public final CalendarActions calendarActions;
    public final String autoLabel;
    public final MutableState calendars;

    public CalendarPickerContent(String selectedLabel, MutableState showPicker, CalendarActions calendarActions,
            String autoLabel, MutableState calendars) {
        this.selectedLabel = selectedLabel;
        this.showPicker = showPicker;
        this.calendarActions = calendarActions;
        this.autoLabel = autoLabel;
        this.calendars = calendars;
    }

    @Override
    public Unit invoke(ExposedDropdownMenuBoxScope dropdown, Composer composer, Integer changed) {
        // The expression (changed & 0x11) != 16 means the parameters may have changed. When it is
        // false and the composer can skip, the else branch keeps the earlier output instead.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The field is anchored to the dropdown as a non-editable primary anchor, so the menu
            // opens against it, and it then fills the full width (fraction 1.0).
            Modifier fieldModifier = Sizes.fillWidth(
                    DropdownScope.anchor(dropdown, Modifier.Companion, "PrimaryNotEditable"), 1.0F);
            TextFields.field(selectedLabel, new IgnoreChangeLambda(25), fieldModifier, false, true, null, null, null,
                    null, ComposableLambdas.remember(-1207417608, new DropdownIconLambda(showPicker, 17), composer),
                    null, null, null, null, false, 0, 0, null, null, composer, 0, 0,
                    // as the file sync pickers' fields (read-only, enabled), and no label
                    8388008 | 1 << 6);
            // showPicker's value is cast to Boolean, so the state must hold a non-null Boolean
            // whenever this runs.
            DropdownScope.menu(dropdown, (Boolean) showPicker.getValue(), new DismissLambda(showPicker, 12), null, null,
                    false, null, 0L, 0.0F,
                    ComposableLambdas.remember(-1207417609,
                            new ScreenContentLambda(calendarActions, autoLabel, showPicker, calendars, 3), composer),
                    composer, 0, 0);
        } else {
            // Nothing changed and skipping is allowed, so the field and menu emitted last time
            // stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
