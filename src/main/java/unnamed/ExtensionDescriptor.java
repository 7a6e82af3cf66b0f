/*
 * Identifies an extension field by its number, its type and whether it repeats; compareTo orders
 * descriptors by ascending field number alone.
 */
package unnamed;

/**
 * Describes one extension field: its number, declared type and whether it is repeated. Ordered
 * by number.
 */
public final class ExtensionDescriptor implements Comparable<ExtensionDescriptor> {
    public final int number;
    public final FieldKind type;
    public final boolean repeated;

    public ExtensionDescriptor(int number, FieldKind type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(ExtensionDescriptor other) {
        // The result is negative when this number is smaller: 3 against 7 gives -4, so 3 sorts
        // first, and equal numbers compare as 0 whatever type or repeated say.
        return this.number - other.number;
    }
}
