// shared: a pair of values (Kotlin's Pair, which is final)
package unnamed;

import java.util.Objects;
import kotlin.Pair;

/**
 * Holds two values with value-based equality and converts them to a Kotlin Pair on demand.
 */
public final class HttpResponse2 {
    public final Object first;
    public final Object second;

    public HttpResponse2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The same two values as a Kotlin Pair. */
    public Pair<Object, Object> toPair() {
        // Builds a new Pair on every call.
        return new Pair<>(this.first, this.second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpResponse2
                && Objects.equals(this.first, ((HttpResponse2) other).first)
                && Objects.equals(this.second, ((HttpResponse2) other).second);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode turns null into 0, so a holder of two nulls hashes to 0.
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Uses the same text form as a Kotlin Pair, for example (1, x).
        return "(" + this.first + ", " + this.second + ")";
    }
}
