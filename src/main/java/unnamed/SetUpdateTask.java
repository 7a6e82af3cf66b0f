package unnamed;
import kotlin.Unit;

import java.util.Set;

/**
 * Writes to the store a set built from DEFAULTS. Kind 0 adds DEFAULTS to itself; any other kind
 * adds every card of CardCatalog, so that disable-all turns every card off.
 */
public final class SetUpdateTask implements Action {
    public final int kind;
    public final SetStore owner;

    public SetUpdateTask(SetStore store, int i) {
        this.kind = i;
        this.owner = store;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SetStore store = this.owner;
        switch (i) {
            case 0:
                Set set = SetStore.DEFAULTS;
                // The getClass calls throw NullPointerException on a null store or null DEFAULTS.
                store.getClass();
                set.getClass();
                java.util.Set set2 = set;
                set2.getClass();
                store.update(SetUtils.plus(set2, (Iterable) set));
                return unit;
            default:
                Set set3 = SetStore.DEFAULTS;
                store.getClass();
                set3.getClass();
                java.util.Set set4 = set3;
                store.update(SetUtils.plus(set4, CardCatalog.keys));
                return unit;
        }
    }
}
