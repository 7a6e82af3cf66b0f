/*
 * Holds the arguments of a single Surfaces.surface call so that call can be made again later.
 * invoke casts its first argument to the Composer and ignores the second. It passes the stored
 * values unchanged, sets bit 0 of $this_apply, routes the result through
 * Inputs.updateChangedFlags, and returns UnitResult.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements BiCallback {
    public final ContentInsets $contentPadding;
    public final Modifier $modifier;
    public final float $casting;
    public final OutlineShape $shape;
    public final long $background;
    public final long $border;
    public final ComposableContent $content;
    public final int $this_apply;

    public ContentLambda(ContentInsets contentPadding, Modifier modifier, float casting, OutlineShape shape,
            long background, long border, ComposableContent content, int thisApply) {
        this.$contentPadding = contentPadding;
        this.$modifier = modifier;
        this.$casting = casting;
        this.$shape = shape;
        this.$background = background;
        this.$border = border;
        this.$content = content;
        this.$this_apply = thisApply;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = Inputs.updateChangedFlags(this.$this_apply | 1);
        Surfaces.surface(this.$contentPadding, this.$modifier, this.$casting, this.$shape, this.$background,
                this.$border, this.$content, composer, flags);
        return UnitResult.INSTANCE;
    }
}
