/*
 * Keeps the container and the declaration of a one-receiver mutable property together, both final
 * and fixed when constructed.
 */
package unnamed;

/** kotlin-reflect's KMutablePropertyImpl of a property with one receiver. */
public class VarPropertyRef1 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public VarPropertyRef1(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
