/*
 * Placement callback that takes a Compose Placeable.PlacementScope and places every Placeable in
 * its list at offset (0, 0) with zIndex 0, then returns Unit. The kind field is fixed at
 * construction and picks which placement call is used. Each call walks the whole list in index
 * order.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

import java.util.ArrayList;

public final class ItemListAction extends LambdaBase implements Callback {
    public final int kind;
    public final ArrayList items;

    public ItemListAction(int kind, ArrayList items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 use placeRelative and kind 2 uses place. Any other value places each item
        // with a layer whose configuration block does nothing.
        switch(this.kind) {
            case 0: {
                // The argument must be a PlacementScope, and each list element must be a
                // Placeable, or the casts fail.
                Placeable.PlacementScope sink = (Placeable.PlacementScope) o;
                ArrayList list = this.items;
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    sink.placeRelative((Placeable) list.get(index), 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope sink = (Placeable.PlacementScope) o;
                ArrayList list = this.items;
                // An empty list gives lastIndex -1, so the do-while is skipped. With three items
                // it places indices 0, 1 and 2 and returns once index equals 2.
                int lastIndex = list.size() - 1;
                int index = 0;
                if (lastIndex >= 0) {
                    do {
                        sink.placeRelative((Placeable) list.get(index), 0, 0, 0.0F);
                        if (index == lastIndex) {
                            return Unit.INSTANCE;
                        }
                        index++;
                    } while (true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable.PlacementScope sink = (Placeable.PlacementScope) o;
                ArrayList list = this.items;
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    sink.place((Placeable) list.get(index), 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope sink = (Placeable.PlacementScope) o;
                ArrayList list = this.items;
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    sink.placeWithLayer((Placeable) list.get(index), 0, 0, 0.0F, (kotlin.jvm.functions.Function1) layer -> Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
