/*
 * Base that keeps the container and declaration of a property with two receivers.
 */
package unnamed;

/** kotlin-reflect's KPropertyImpl of a property with a dispatch and an extension receiver. */
public class ValPropertyRef2 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public ValPropertyRef2(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
