/*
 * Reads and writes the int flags field of a FlagsHolder through the generic MutablePropertyRef get
 * and set calls, boxing the int on get.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyRef {
    public static final int version;

    static {
        version = 0;
        new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((FlagsHolder) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
