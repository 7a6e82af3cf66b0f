/*
 * Immutable value pairing a NullabilityKind qualifier with a flag for whether it applies as a
 * warning only. The one-argument constructor sets the flag to false. copy$default builds a new
 * instance in which set bits of its mask keep the source's current values.
 */
package unnamed;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityKind qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityKind nullabilityKind) {
        this.qualifier = nullabilityKind;
        this.isForWarningOnly = false;
    }

    /**
     * Bit 1 of i keeps the source qualifier and bit 2 keeps the source flag. For example, mask 1
     * with z true copies the qualifier and sets the flag to true. A null source throws
     * NullPointerException.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityKind nullabilityKind, boolean z, int i) {
        if ((i & 1) != 0) {
            nullabilityKind = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        nullabilityQualifierWithMigrationStatus.getClass();
        return new NullabilityQualifierWithMigrationStatus(nullabilityKind, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullabilityQualifierWithMigrationStatus) {
            NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) obj;
            // Qualifiers are compared by identity, not with equals.
            if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
                return false;
            }
            return this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the qualifier, so a null qualifier throws here.
        int hashCode = this.qualifier.hashCode() * 31;
        return Boolean.hashCode(this.isForWarningOnly) + hashCode;
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityKind nullabilityKind, boolean z) {
        this.qualifier = nullabilityKind;
        this.isForWarningOnly = z;
    }
}
