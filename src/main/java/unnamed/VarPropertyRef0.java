/*
 * Pairs a property's declaration with the container it is found in; both references are final and
 * set once by the constructor.
 */
package unnamed;

/** kotlin-reflect's KMutablePropertyImpl of a property with no receiver. */
public class VarPropertyRef0 {
    public final ReflectionContainer container;
    public final PropertyDeclaration property;

    public VarPropertyRef0(ReflectionContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
