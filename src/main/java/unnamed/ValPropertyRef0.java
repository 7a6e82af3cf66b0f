/*
 * Base that keeps the container and declaration of a property with no receiver.
 */
package unnamed;

/** kotlin-reflect's KPropertyImpl of a property with no receiver. */
public class ValPropertyRef0 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public ValPropertyRef0(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
