/*
 * invoke discards its argument and returns Unit whatever kind holds, so a change reported through
 * this callback alters nothing.
 */
package unnamed;

/** The value-change callback of a dropdown field (kind 25): the field is read-only, its menu picks the value. */
public final class IgnoreChangeLambda implements Action1 {
    public final int kind;

    public IgnoreChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
