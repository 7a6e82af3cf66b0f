/*
 * Resolves integer indices into names. Callers pass an index and get text back, and
 * isLocalClassName tells whether a class index names a local class.
 */
package unnamed;

/**
 * The string table of a Kotlin metadata message (NameResolver): plain strings and class names by
 * index.
 */
public interface StringTable {
    String getString(int index);

    /** The class name with '/' between package parts and '.' between nested classes. */
    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
