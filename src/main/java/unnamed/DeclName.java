/*
 * Wraps a kotlin-reflect Name and takes equality and hashing from it, so wrappers of equal names
 * match as map or set keys.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** A declaration's name (kotlin-reflect's Name). */
public final class DeclName {
    public final Name name;

    public DeclName(Name name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeclName && ((DeclName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.asString();
    }
}
