/*
 * Base that keeps the declaring container of a type parameter.
 */
package unnamed;

/** A type parameter together with the container that declares it. */
public class TypeParameterHolder {
    public final Object container;

    public TypeParameterHolder(Object container) {
        this.container = container;
    }
}
