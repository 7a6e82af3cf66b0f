/*
 * Steps through the elements of a JSON array for a tree decoder. Each element is named by its
 * decimal index, and that name is parsed back to read the element. The iteration state is the
 * index field, which starts at −1.
 */
package unnamed;

public final class IndexedCollectionIterator extends TreeDecoderBase {
    public final JsonList list;
    public final int size;
    public int index;

    public IndexedCollectionIterator(JsonFormat json, JsonList list) {
        super(json, null);
        json.getClass();
        list.getClass();
        this.list = list;
        int size = list.content.size();
        this.size = size;
        this.index = -1;
    }

    @Override
    public final JsonNode getDescriptor(String tag) {
        tag.getClass();
        // Tags come from elementName, so a non-numeric tag throws NumberFormatException.
        int i = Integer.parseInt(tag);

        JsonNode descriptor = this.list.get(i);
        return descriptor;
    }

    @Override
    public final JsonNode getList() {
        return this.list;
    }

    @Override
    public final String elementName(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return String.valueOf(i);
    }

    /**
     * Advances and returns the next element index, or −1 when iteration is done. With two elements
     * it yields 0, then 1, then −1 on every later call. An empty list returns −1 at once.
     */
    @Override
    public final int nextIndex(ElementDescriptor descriptor) {
        descriptor.getClass();

        int i = index;
        int size = this.size;
        if (i >= size - 1) {
            return -1;
        }
        this.index = (i + 1);
        return i + 1;
    }
}
