/*
 * Wraps a KVisibility. toString gives its name, or "null" when the wrapped value is null, because
 * String.valueOf is used.
 */
package unnamed;

import kotlin.reflect.KVisibility;

/**
 * The visibility of a callable (Kotlin's KVisibility).
 */
public final class CallableVisibility {
    public final KVisibility visibility;

    public CallableVisibility(KVisibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public String toString() {
        return String.valueOf(this.visibility);
    }
}
