/*
 * Shared property-reference singleton that reads and writes the int flags field of the
 * FlagsContainer passed as the receiver.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyAccessorRef {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(FlagsContainer.class, "flags",
            "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((FlagsContainer) obj).flags;
    }

    /**
     * The new value is unboxed with Number.intValue, so any Number is accepted; a Double of 3.9
     * stores 3.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsContainer) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
