/*
 * Wraps an arbitrary object, possibly null, with equality and hash code taken from the wrapped
 * object.
 */
package unnamed;

public final class Value {
    public static final AbsentMarker ABSENT = new AbsentMarker();

	public final Object value;

    public Value(Object v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Value) && StringUtil.areEqual(this.value, ((Value)obj).value);
    }

    @Override
    public final int hashCode() {
        // A null wrapped value hashes to 0, consistent with equals treating two null values as
        // equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A ClosedMarker prints as itself; any other value prints as Value(...).
        return value instanceof ClosedMarker ? value.toString() : ("Value(" + value + ')');
    }

    // Returns null for an absent marker, otherwise the value itself.
    public static final Object unwrap(Object v) {
        return v instanceof AbsentMarker ? null : v;
    }
}
