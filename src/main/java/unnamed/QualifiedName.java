/*
 * Wraps kotlin-reflect's FqName so it behaves as a value. Equality, hash and text all come from
 * the wrapped name, so two wrappers of equal names are interchangeable as map keys.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * A fully qualified name as kotlin-reflect models it (FqName).
 */
public final class QualifiedName {
    public final FqName fqName;

    public QualifiedName(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also makes a null argument compare unequal.
        return other instanceof QualifiedName && this.fqName.equals(((QualifiedName) other).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName.toString();
    }
}
