/*
 * Extends FunctionDeclaration with a link back to the owning PropertyDecl.
 */
package unnamed;

/** A property getter or setter as the renderer copy reads it. */
public interface PropertyAccessor extends FunctionDeclaration {
    PropertyDecl getCorrespondingProperty();
}
