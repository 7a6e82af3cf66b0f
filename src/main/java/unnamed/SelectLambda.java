/*
 * The same shape as SelectCalendarLambda but with no entry: it selects id 0 and closes the picker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 9: the calendar picker's "Auto" entry: lets the app choose the calendar and closes the menu. */
public final class SelectLambda implements Action0 {
    public final CalendarActions actions;
    public final int kind;
    public final MutableState showPicker;

    public SelectLambda(CalendarActions actions, int kind, MutableState showPicker) {
        this.actions = actions;
        this.kind = kind;
        this.showPicker = showPicker;
    }

    @Override
    public Object invoke() {
        // Passes the fixed id 0L through the same selectCalendar call that a concrete calendar
        // uses.
        actions.selectCalendar(0L);
        showPicker.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
