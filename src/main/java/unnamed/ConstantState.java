/*
 * A StateSource that always returns the boolean it was built with, boxed again on each getValue
 * call.
 */
package unnamed;

/** A state that never changes. */
public final class ConstantState implements StateSource {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
