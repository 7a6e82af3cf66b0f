package unnamed;

public interface TypedValue {
    /**
     * Reports the value's type.
     */
    TypeRef getType();
}
