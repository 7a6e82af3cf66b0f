/*
 * Returns the underlying Java declaration as a plain Object, so callers must cast it.
 */
package unnamed;

/** A reflection container that can find the Java declaration it stands for. */
public interface JavaDeclarationOwner {
    Object findJavaDeclaration();
}
