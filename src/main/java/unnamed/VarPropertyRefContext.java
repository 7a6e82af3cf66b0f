/*
 * Keeps the container and declaration of a mutable property with context receivers, both final
 * references set once at construction.
 */
package unnamed;

/** kotlin-reflect's KMutablePropertyImpl of a property with context receivers. */
public class VarPropertyRefContext {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public VarPropertyRefContext(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
