/*
 * Handles a tap on one file chip: if selected was true at creation it calls onDeselect, otherwise
 * it passes index to onSelect. Since selected is captured, each chip state needs a new action.
 */
package unnamed;

import kotlin.Unit;

/** The click on one of a note's numbered recordings: stops it while it plays, else plays it. */
public final class FileChipClick implements Action<Unit> {
    public final int index;
    public final Action onDeselect;
    public final Callback onSelect;
    public final boolean selected;

    public FileChipClick(int index, Action onDeselect, Callback onSelect, boolean selected) {
        this.index = index;
        this.onDeselect = onDeselect;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Unit invoke() {
        if (selected) {
            onDeselect.invoke();
        } else {
            onSelect.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
