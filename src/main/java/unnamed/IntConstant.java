/*
 * Wraps one int as a ConstantValue: getValue boxes it to an Integer, and equality and hashing
 * depend only on that int, so two instances holding 5 are equal and hash alike.
 */
package unnamed;

public final class IntConstant extends ConstantValue {
    public final int value;

    public IntConstant(int n) {
        this.value = n;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntConstant)) {
            return false;
        }
        return this.value == ((IntConstant) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
