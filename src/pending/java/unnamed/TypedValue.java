package unnamed;

public interface TypedValue {
    /**
     * Reports the value's type as a Layer2.
     */
    Layer2 getType();
}
