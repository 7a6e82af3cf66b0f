/*
 * Extends ValueHolder by filling its inherited value field in the constructor and adding a
 * read-only source beside it.
 */
package unnamed;

/** A value that passed a requirement, with the source it came from. */
public final class RequirementValue extends ValueHolder<Object> {
    private final ValueSource source;

    public RequirementValue(Object value, ValueSource source) {
        this.value = value;
        this.source = source;
    }

    public Object getValue() {
        return value;
    }

    public ValueSource source() {
        return source;
    }
}
