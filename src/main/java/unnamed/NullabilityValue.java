/*
 * Wraps a NullabilityKind together with a WithMigrationStatus that is built from its qualifier
 * once, in the constructor. Both fields are final, so a value never changes after it is created.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.WithMigrationStatus;

/** Hands on to kotlin-reflect's WithMigrationStatus of a nullability qualifier (not for warnings only). */
public final class NullabilityValue {
    public final NullabilityKind kind;
    public final WithMigrationStatus<NullabilityQualifier> status;

    public NullabilityValue(NullabilityKind kind) {
        this.kind = kind;
        this.status = new WithMigrationStatus<>(kind.qualifier, false);
    }
}
