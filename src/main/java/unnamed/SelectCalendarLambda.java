/*
 * A click handler bound to one calendar entry. On invoke, it passes that entry's id to the actions
 * and then hides the picker by writing false to its shared state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 5: a calendar picker entry: makes the calendar the target of new events and closes the menu. */
public final class SelectCalendarLambda implements Action0 {
    public final CalendarActions actions;
    public final CalendarEntry calendar;
    public final MutableState showPicker;
    public final int kind;

    public SelectCalendarLambda(CalendarActions actions, CalendarEntry calendar, MutableState showPicker, int kind) {
        this.actions = actions;
        this.calendar = calendar;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reads calendar.id at click time from the entry captured when the handler was built.
        actions.selectCalendar(calendar.id);
        // Writing the MutableState recomposes whatever reads showPicker, so the menu closes after
        // the selection has been sent.
        showPicker.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
