/*
 * Base that keeps the container and declaration of a property with one receiver.
 */
package unnamed;

/** kotlin-reflect's KPropertyImpl of a property with one receiver. */
public class ValPropertyRef1 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public ValPropertyRef1(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
