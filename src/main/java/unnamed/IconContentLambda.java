/*
 * Composable content for a chip's icon slot: invoke provides color as the content color and
 * composes NO_ICON inside that provider, the same way for every kind.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The animated icon slot of a chip (kind 0 leading, 1 trailing): the icon in the slot's content color.
 * The chip this serves has no icon, so the slot provides its color to empty content.
 */
public final class IconContentLambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * One stateless, empty piece of content shared by all instances; it composes nothing.
     */
    private static final Function2<Composer, Integer, Unit> NO_ICON = (composer, changed) -> Unit.INSTANCE;

    public final long color;
    public final int kind;

    public IconContentLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The color is scoped to NO_ICON alone, so nothing composed after this call sees it.
        CompositionLocalKt.CompositionLocalProvider(ContentColors.provides(color), NO_ICON, composer, 48);
        return Unit.INSTANCE;
    }
}
