/*
 * A mutable box whose value can be replaced after construction and may be null.
 */
package unnamed;

/** One renderer option: its current value. */
public final class OptionValue {
    public Object value;

    public OptionValue(Object value) {
        this.value = value;
    }
}
