/*
 * Pairs the package name with the class's name inside that package, so a nested class keeps its
 * outer path, as in Outer.Inner.
 */
package unnamed;

/** kotlin-reflect's ClassId as a lookup key: the class's package and its name in it. */
public final class ClassLookupKey {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;

    public ClassLookupKey(QualifiedName packageName, QualifiedName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }
}
