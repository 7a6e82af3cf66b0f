/*
 * An immutable pairing of a callable's visibility with a default value, which may be any object.
 */
package unnamed;

/**
 * The visibility and default value of a function.
 */
public final class FunctionData {
    public final CallableVisibility visibility;
    public final Object defaultValue;

    public FunctionData(CallableVisibility visibility, Object defaultValue) {
        this.visibility = visibility;
        this.defaultValue = defaultValue;
    }
}
