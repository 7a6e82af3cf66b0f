/*
 * Deferred action over a ComponentHolder: kind 0 calls build with the holder's config on every
 * invoke, and any other kind returns the holder itself.
 */
package unnamed;

public final class LazyProvider implements Action {
    public final int kind;
    public final ComponentHolder owner;

    public LazyProvider(ComponentHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentHolder owner = this.owner;
        switch (kind) {
            case 0:
                return owner.build(owner.config);
            default:
                return owner;
        }
    }
}
