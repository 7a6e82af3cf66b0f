package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Places every item in the sink at offset (0, 0). kind picks the call: 0 and 1 placeRelative, 2
 * place, any other value placeWithLayer.
 */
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
        switch(this.kind) {
            case 0: {
                ItemSink sink = (ItemSink) o;
                ArrayList list = this.items;
                // The size is read once, so items added during the loop are not placed.
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    ItemSink.placeRelative(sink, (Item) list.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemSink sink = (ItemSink) o;
                ArrayList list = this.items;
                // An empty list gives -1 and places nothing; otherwise this matches kind 0.
                int lastIndex = list.size() - 1;
                int index = 0;
                if (lastIndex >= 0) {
                    do {
                        ItemSink.placeRelative(sink, (Item) list.get(index), 0, 0);
                        if (index == lastIndex) {
                            return Unit.INSTANCE;
                        }
                        index++;
                    } while (true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemSink sink = (ItemSink) o;
                ArrayList list = this.items;
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    ItemSink.place(sink, (Item) list.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemSink sink = (ItemSink) o;
                ArrayList list = this.items;
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    ItemSink.placeWithLayer(sink, (Item) list.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
