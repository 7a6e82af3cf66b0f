/*
 * One shared LayoutScope; it has no fields, so every row can use the same instance.
 */
package unnamed;

/** The shared Row content receiver. */
public final class LayoutScopes {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScopes() {
    }
}
