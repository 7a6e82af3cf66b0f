package unnamed;

import java.util.ArrayList;

public final class ElementGroup {
    public final String name;
    public final ElementKind kind;
    public final ArrayList cache;
    public final ArrayList children;
    public final int size;
    public int index;

    public ElementGroup(int n, String str, int n2, ElementKind kind) {
        this.index = n;
        this.name = str;
        this.size = n2;
        this.kind = kind;
        // cache starts empty with room for one element.
        ArrayList list = new ArrayList<>(1);
        this.cache = list;
        SlotType.COMPANION.getClass();
        Iterable types = SlotTypes.all();
        // children gets one fresh SlotState per SlotType, in the order SlotTypes.all returns them.
        ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(types, 10));
        for (SlotType type : (Iterable<SlotType>) types) {
            ((SlotTypeImpl) type).getClass();
            arrayList.add(new SlotState());
        }
        this.children = arrayList;
    }
}
