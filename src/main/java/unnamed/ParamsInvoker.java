/*
 * A composable lambda that renders a card from captured arguments. invoke receives the Composer
 * and a changed-flags integer. The integer is unboxed but not passed on; render gets fixed flags
 * from DocumentUtils.changedFlags(1) instead.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ParamsInvoker implements SuspendFunction2 {
    public final LayoutSpec layout;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final Content content;
    public final float elevation;
    public final Appearance appearance;

    public ParamsInvoker(Content content, Appearance appearance, long j, long j2, long j3, float f, LayoutSpec layoutSpec, int i) {
        this.layout = layoutSpec;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.accentColor = j3;
        this.content = content;
        this.elevation = f;
        this.appearance = appearance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        LayoutSpec layoutSpec = this.layout;
        long j = this.backgroundColor;
        long j2 = this.contentColor;
        long j3 = this.accentColor;
        Content content = this.content;
        float f = this.elevation;
        Appearance appearance = this.appearance;
        // The arguments go to render in the constructor's order: content, appearance, the three
        // colors, elevation and layout, then the Composer.
        int changedInstance = DocumentUtils.changedFlags(1);
        CardContent.render(content, appearance, j, j2, j3, f, layoutSpec, (Composer) obj, changedInstance);
        return unit;
    }
}
