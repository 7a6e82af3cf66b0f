package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Sets a shown/hidden flag of the notes screen: kind 11 closes the delete-all dialog, 12 opens the
 * sheet, 13 closes it.
 */
public final class FlagToggle implements Action<Unit> {
    public final MutableState flag;
    public final int kind;

    public FlagToggle(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        flag.setValue(kind == 12);
        return Unit.INSTANCE;
    }
}
