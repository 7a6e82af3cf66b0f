/*
 * Keeps the container and the declaration of a two-receiver mutable property together, both final
 * and fixed when it is constructed.
 */
package unnamed;

/** kotlin-reflect's KMutablePropertyImpl of a property with a dispatch and an extension receiver. */
public class VarPropertyRef2 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public VarPropertyRef2(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
