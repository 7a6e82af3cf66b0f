/*
 * Holds a pair. The first part is a plain field, and the second is wrapped in Part and read
 * through d.g().
 */
package unnamed;

/**
 * A two-part value that SyncContinuation tag 4 puts into two text fields: the first part (gg5.j) and the
 * second (d, read by g()).
 */
public final class ig5 {
    public final Object first;
    public final Part d;

    public ig5(Object first, Object second) {
        this.first = first;
        this.d = new Part(second);
    }

    /**
     * Holds one value that is set once. g returns it unchanged, null included.
     */
    public static final class Part {
        public final Object value;

        public Part(Object value) {
            this.value = value;
        }

        public Object g() {
            return value;
        }
    }
}
