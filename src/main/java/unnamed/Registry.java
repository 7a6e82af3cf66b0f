/*
 * Holds one callback as a plain Object, so callers must cast it to the type they expect before
 * use.
 */
package unnamed;

/** A callback applied to values; DEFAULT hands each value back as it is. */
public final class Registry {
    public static final Registry DEFAULT = new Registry((Callback<Object>) value -> value);

    public final Object callback;

    public Registry(Object callback) {
        this.callback = callback;
    }
}
