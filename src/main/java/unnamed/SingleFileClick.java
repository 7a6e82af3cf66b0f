/*
 * On each click it calls either onDeselect or onSelect with index 0, chosen by the selected flag
 * fixed at construction.
 */
package unnamed;

import kotlin.Unit;

/** The click on a note's only recording: stops it while it plays, else plays it (index 0). */
public final class SingleFileClick implements Action<Unit> {
    public final boolean selected;
    public final Action onDeselect;
    public final Callback onSelect;

    public SingleFileClick(boolean selected, Action onDeselect, Callback onSelect) {
        this.selected = selected;
        this.onDeselect = onDeselect;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke() {
        // Because selected is final, the click only alternates if a new instance is made after
        // each change.
        if (selected) {
            onDeselect.invoke();
        } else {
            onSelect.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
