/*
 * Holds one named element with its index, size and variance kind, and at construction builds one
 * JvmTypeParameterExtension for each entry that SlotTypes.all() returns, keeping them in children.
 */
package unnamed;

import kotlin.metadata.KmVariance;
import kotlin.metadata.internal.extensions.MetadataExtensions;
import kotlin.metadata.jvm.internal.JvmMetadataExtensions;
import kotlin.metadata.jvm.internal.JvmTypeParameterExtension;
import java.util.ArrayList;

public final class ElementGroup {
    public final String name;
    public final KmVariance kind;
    public final ArrayList cache;
    public final ArrayList children;
    public final int size;
    /**
     * The index is the only field that can change after construction.
     */
    public int index;

    public ElementGroup(int n, String str, int n2, KmVariance kind) {
        this.index = n;
        this.name = str;
        this.size = n2;
        this.kind = kind;
        // The cache starts empty with room for a single entry.
        ArrayList list = new ArrayList<>(1);
        this.cache = list;
        MetadataExtensions.Companion.getClass();
        Iterable types = SlotTypes.all();
        ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(types, 10));
        for (MetadataExtensions type : (Iterable<MetadataExtensions>) types) {
            ((JvmMetadataExtensions) type).getClass();
            arrayList.add(new JvmTypeParameterExtension());
        }
        this.children = arrayList;
    }
}
