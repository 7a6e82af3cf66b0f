/*
 * Has one constant, TYPED, the only kind an element can have.
 */
package unnamed;

/** The kind of a TypedElement. */
public enum ElementKind {
    TYPED
}
