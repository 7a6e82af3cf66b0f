/*
 * Wraps a kotlin-reflect Name and takes equality, hash and text from it, so instances over equal
 * names count as one key in hash-based collections; anything not a SymbolName is unequal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The simple name of a declaration (kotlin-reflect's Name).
 */
public final class SymbolName {
    public final Name name;

    public SymbolName(Name name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolName && this.name.equals(((SymbolName) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
