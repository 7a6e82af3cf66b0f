/*
 * invoke ignores kind and calls setEnabled(key, !selected), so a selected chip gives
 * setEnabled(key, false). It then returns Unit for Kotlin callers.
 */
package unnamed;

/** Kind 0: a filter chip's click, turning its option off when it is selected and on when not. */
public final class OptionToggleLambda implements Action0 {
    public final int kind;
    public final OptionSelector selector;
    public final String key;
    public final boolean selected;

    public OptionToggleLambda(int kind, OptionSelector selector, String key, boolean selected) {
        this.kind = kind;
        this.selector = selector;
        this.key = key;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selector.setEnabled(key, !selected);
        return kotlin.Unit.INSTANCE;
    }
}
