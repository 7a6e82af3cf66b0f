/*
 * An abstract constructor view for the renderer: a mutable isPrimary flag, plus the owning and
 * constructed classes that subclasses supply.
 */
package unnamed;

/** A constructor as the renderer copy reads it. */
public abstract class ConstructorDeclaration implements FunctionDeclaration {
    public boolean isPrimary;

    /** The class the constructor is declared in. */
    public abstract ClassDeclaration ownerClass();

    /** The class the constructor makes. */
    public abstract ClassDeclaration constructedClass();
}
