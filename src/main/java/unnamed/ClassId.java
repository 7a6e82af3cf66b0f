/*
 * Identifies a class by its package name, its name relative to that package and a local flag, all
 * fixed at construction. The full dotted name, the slash path, the short name and the outer or
 * nested identifiers are derived from the two FqName parts on each call. The full name and the
 * path leave out the package when it is the root. Equality and hashing use all three fields, so
 * two identifiers match only when package, relative name and flag all agree.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;
    public final boolean local;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
        FqNameUnsafe unsafe = relativeClassName.toUnsafe();
        unsafe.isRoot();
    }

    // names containing '/' are wrapped in backticks
    public static final String escapeSegment(FqName fqName) {
        String str = fqName.toUnsafe().asString();
        if (StringPad.containsChar(str, '/')) {
            return ObjectUtils.joinWithChar('`', "`", str);
        }
        return str;
    }

    /**
     * Returns the relative name alone for a root package; otherwise it joins both texts with a
     * dot, so package a.b with relative Outer.Inner gives a.b.Outer.Inner.
     */
    public final FqName getFqName() {
        FqName fqName = this.packageFqName;
        FqNameUnsafe unsafe = fqName.toUnsafe();
        boolean isRoot = unsafe.isRoot();
        FqName relative = this.relativeClassName;
        if (isRoot) {
            return relative;
        }
        return new FqName(fqName.toUnsafe().asString() + "." + relative.toUnsafe().asString());
    }

    /**
     * Builds the package text passed through StringPredicates.replaceChar with '.' and '/', then a
     * '/', then the relative name run through escapeSegment; for a root package only the escaped
     * relative name is returned.
     */
    public final String getRelativePath() {
        FqName fqName = this.packageFqName;
        FqNameUnsafe unsafe = fqName.toUnsafe();
        boolean isRoot = unsafe.isRoot();
        FqName relative = this.relativeClassName;
        if (isRoot) {
            return escapeSegment(relative);
        }
        return StringPredicates.replaceChar(fqName.toUnsafe().asString(), '.', '/') + "/" + escapeSegment(relative);
    }

    /**
     * Builds a top-level, non-local class whose relative name comes from the single given name via
     * FqNameFactory.topLevel.
     */
    public ClassId(FqName packageFqName, Name topLevelName) {
        this(packageFqName, FqNameFactory.topLevel(topLevelName), false);
    }

    /**
     * Keeps the package and the local flag and appends the name to the relative name, so Outer
     * plus Inner gives Outer.Inner.
     */
    public final ClassId createNestedClassId(Name name) {
        return new ClassId(this.packageFqName, this.relativeClassName.child(name), this.local);
    }

    /**
     * Returns null for a top-level class, whose relative name has a root parent; otherwise it
     * drops the last segment, so Outer.Inner becomes Outer.
     */
    public final ClassId getOuterClassId() {
        FqName parent = this.relativeClassName.parent();
        if (!parent.toUnsafe().isRoot()) {
            return new ClassId(this.packageFqName, parent, this.local);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal without any field checks; otherwise the other object must
        // be a ClassId with the same package, relative name and local flag.
        if (this != other) {
            if (!(other instanceof ClassId)) {
                return false;
            }
            ClassId classId = (ClassId) other;
            if (!CoreFunctions.areEqual(this.packageFqName, classId.packageFqName) || !CoreFunctions.areEqual(this.relativeClassName, classId.relativeClassName) || this.local != classId.local) {
                return false;
            }
        }
        return true;
    }

    /**
     * Last segment of the relative name, so Outer.Inner yields Inner.
     */
    public final Name getShortClassName() {
        return this.relativeClassName.toUnsafe().shortName();
    }

    /**
     * True when the parent of the relative name is not root, as for Outer.Inner.
     */
    public final boolean isNestedClass() {
        FqName parent = this.relativeClassName.parent();
        return !parent.toUnsafe().isRoot();
    }

    /**
     * Computes (package * 31 + relative) * 31 + flag hash from the same three fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.local) + ((this.relativeClassName.hashCode() + (this.packageFqName.hashCode() * 31)) * 31);
    }

    /**
     * A class C in the root package prints as /C; otherwise the path already begins with the
     * package text.
     */
    @Override
    public final String toString() {
        String relativePath = getRelativePath();
        FqName fqName = this.packageFqName;
        if (fqName.toUnsafe().isRoot()) {
            return "/".concat(relativePath);
        }
        return relativePath;
    }
}
