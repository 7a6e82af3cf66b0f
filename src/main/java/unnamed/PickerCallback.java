/*
 * Lets a FolderPicker be passed as a Unit-returning Kotlin lambda: each invoke calls pick() on it
 * and returns Unit.INSTANCE, whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions on a picker; kind 2 opens the folder picker. */
public final class PickerCallback implements Function0<Unit> {
    public final FolderPicker picker;
    public final int kind;

    public PickerCallback(FolderPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        picker.pick();
        return Unit.INSTANCE;
    }
}
