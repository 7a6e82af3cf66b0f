/*
 * Walks the inherited items array two slots per call, starting at position. With position 4, mode
 * 0 returns a KeyValueEntry of items[4] and items[5], mode 1 returns items[4], and any other mode
 * returns items[5]. Every mode advances position to 6.
 */
package unnamed;

public final class MapIterator extends StrideIterator {
    public final int mode;

    public MapIterator(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Items are stored as key/value pairs; mode picks entry, key or value
        switch (mode) {
            case 0: {
                int index = this.position;
                this.position = index + 2;
                Object[] items;
                return new KeyValueEntry((items = this.items)[index], 0, items[index + 1]);
            } case 1: {
                int index = this.position;
                this.position = index + 2;
                return this.items[index];
            } default: {
                int index = this.position;
                this.position = index + 2;
                return this.items[index + 1];
            }
        }
    }
}
