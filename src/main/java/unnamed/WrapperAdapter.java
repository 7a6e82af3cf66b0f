/*
 * Serves its one delegate as both the insets snapshot and the compat header key, so both getters
 * return the same object.
 */
package unnamed;

public final class WrapperAdapter extends InsetsBase {
    public final InsetsDelegate delegate;

    public WrapperAdapter(InsetsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final InsetsSnapshot getInsets() {
        return delegate;
    }

    @Override
    public final HeaderKey getInsetsCompat() {
        return delegate;
    }
}
