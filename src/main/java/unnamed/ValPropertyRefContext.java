/*
 * Base that keeps the container and declaration of a property with context receivers.
 */
package unnamed;

/** kotlin-reflect's KPropertyImpl of a property with context receivers. */
public class ValPropertyRefContext {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public ValPropertyRefContext(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
