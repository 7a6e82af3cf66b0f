/*
 * Reads and writes packed declaration flags. BooleanFlag and EnumFlag each decode one field from
 * an int by shifting right by their offset and masking, and combine builds such an int with the
 * same layout as the three constants, so whatever combine writes they read back.
 */
package unnamed;

/**
 * Fields of the declaration flags (Flags): bit 0 has-annotations, bits 1-3 the visibility, bits
 * 4-5 the modality.
 */
public final class VersionTables {
    public static final BooleanFlag ANNOTATIONS_FLAG = new BooleanFlag(0);
    public static final EnumFlag KIND_FLAG = new EnumFlag(1, 3, VersionRequirementKind.values());
    public static final EnumFlag LEVEL_FLAG = new EnumFlag(4, 2, VersionLevelKind.values());

    private VersionTables() {
    }

    /**
     * The flags of a property accessor that only has annotations, a visibility and a modality
     * (Flags.getAccessorFlags with the other parts false).
     */
    public static int combine(boolean hasAnnotations, VersionRequirementKind visibility, VersionLevelKind modality) {
        // E.g. true, PUBLIC (ordinal 3) and SEALED (ordinal 3) give 1 | 6 | 48 = 55.
        return (hasAnnotations ? 1 : 0) | (visibility.ordinal() << 1) | (modality.ordinal() << 4);
    }

    public static final class BooleanFlag {
        public final int offset;

        public BooleanFlag(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return ((flags >> this.offset) & 1) != 0;
        }
    }

    /** An enum field; a stored number with no constant gives null. */
    public static final class EnumFlag {
        public final int offset;
        public final int width;
        public final Object[] values;

        public EnumFlag(int offset, int width, Object[] values) {
            this.offset = offset;
            this.width = width;
            this.values = values;
        }

        public Object get(int flags) {
            // The mask keeps width bits: for KIND_FLAG, 55 >> 1 is 27, and 27 & 7 is 3, which is
            // PUBLIC.
            int number = (flags >> this.offset) & ((1 << this.width) - 1);
            // Three bits can hold 6 or 7, which VersionRequirementKind lacks, so those numbers
            // give null.
            return number < this.values.length ? this.values[number] : null;
        }
    }
}
