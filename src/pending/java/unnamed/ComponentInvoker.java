/*
 * Stores the fourteen arguments of one ComponentFactory.create call and replays that call when
 * invoked as a Kotlin two-argument function. The constructor fills final fields once and never
 * changes them. Each invoke reads the same fields, casts its first argument to a Composer and
 * forwards everything, with the two flag masks passed through updateChangedFlags.
 */
package unnamed;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every argument so that ComponentFactory.create can be called again with only a composer.
 */
public final class ComponentInvoker implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Action shape;
    public final boolean checked;
    public final Content colors;
    public final PaddingValues contentPadding;
    public final BorderStroke border;
    public final Elevation elevation;
    public final InteractionSource interactionSource;
    public final ContentSlot content;
    public final float strokeWidth;
    public final TextStyle textStyle;
    /**
     * Both masks are stored raw and only adjusted inside invoke, so the stored values themselves
     * never change between calls.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Stores each argument as given without checks, so a null reference reaches create unchanged.
     */
    public ComponentInvoker(boolean enabled, Modifier modifier, Action shape, boolean checked, Content colors, PaddingValues contentPadding, BorderStroke border, Elevation elevation, InteractionSource interactionSource, ContentSlot content, float strokeWidth, TextStyle textStyle, int flags, int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.checked = checked;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.border = border;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.textStyle = textStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Each call re-runs create with identical stored arguments. Only the composer and the adjusted
     * flags can differ between calls.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer, before create is
        // reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on flags before updateChangedFlags. extraFlags is passed without it,
        // and changedArg must be an Integer whose value is ignored.
        ComponentFactory.create(this.enabled, this.modifier, this.shape, this.checked, this.colors, this.contentPadding, this.border, this.elevation, this.interactionSource, this.content, this.strokeWidth, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags));
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
