/*
 * invoke ignores both its argument and kind and always returns Unit, so value changes have no
 * effect.
 */
package unnamed;

/** The value-change callback of the granularity field (kind 29): the field is read-only, its menu picks the value. */
public final class NoOpCallback implements Action1 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
