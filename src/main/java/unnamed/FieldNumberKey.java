/*
 * Keys a field by its number and the exact message object, so equal but distinct messages give
 * different keys.
 */
package unnamed;

/**
 * A field number within one message type; the type is compared by identity of its default
 * instance.
 */
public final class FieldNumberKey {
    public final int number;
    public final Object message;

    public FieldNumberKey(int number, Object message) {
        this.number = number;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldNumberKey)) {
            return false;
        }
        FieldNumberKey key = (FieldNumberKey) other;
        return this.message == key.message && this.number == key.number;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash to match the identity test in equals; for identity hash 2 and
        // number 5 the hash is 131075.
        return System.identityHashCode(this.message) * 65535 + this.number;
    }
}
