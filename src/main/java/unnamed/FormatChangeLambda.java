/*
 * A one-argument callback that ignores its value and always returns Unit, so edits passed through
 * it change nothing.
 */
package unnamed;

/** The value-change callback of the format field (kind 0): the field is read-only, its menu picks the value. */
public final class FormatChangeLambda implements Action1 {
    public final int kind;

    public FormatChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
