/*
 * Abstract view of a value parameter; subclasses answer whether it declares a default.
 */
package unnamed;

/** A value parameter as the renderer copy reads it; varargElementType is null unless vararg. */
public abstract class ValueParameter {
    public Object varargElementType;

    public abstract boolean declaresDefaultValue();
}
