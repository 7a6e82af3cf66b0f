/*
 * Composes the card as a restartable group: a surface whose content is a LazyColumn with the
 * caller's Content as its only item. After the group ends, a restart lambda (ParamsInvoker) that
 * holds all the same arguments is registered, so Compose can recompose just this card.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's card, which ParamsInvoker re-runs. */
public final class CardContent {
    // every LazyColumn parameter but the content keeps its default
    private static final int LIST_DEFAULTS = 0b111111111;

    private CardContent() {
    }

    /**
     * A surface of the appearance's shape in the background and content colours, raised by elevation (dp), with the
     * content as its one item. The accent colour and the layout are not drawn: no file shows more of them.
     */
    public static void render(Content content, Appearance appearance, long background, long contentColor, long accent,
            float elevation, LayoutSpec layout, Composer composer, int changed) {
        // startRestartGroup returns the Composer to use from here on, so the parameter is
        // reassigned and the returned one is used for the rest of the body.
        composer = composer.startRestartGroup(1370712279);
        Surfaces.draw(Modifier.Companion, appearance, background, contentColor, elevation, (c, flags) -> {
            item(content, c);
            return Unit.INSTANCE;
        }, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group needs restarting, and then no
        // restart lambda is registered.
        if (scope != null) {
            scope.updateScope(new ParamsInvoker(content, appearance, background, contentColor, accent, elevation, layout,
                    changed));
        }
    }

    /** Draws a lazy list's item content (the app's Content) as the one item of a LazyColumn. */
    static void item(Content content, Composer composer) {
        // Every optional LazyColumn argument is passed as null or false. LIST_DEFAULTS marks them
        // as defaulted, so only the content lambda comes from here.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null,
                (Function1<LazyListScope, Unit>) list -> {
                    // The list holds exactly one item, with a null key and content type, and
                    // content is its item composable.
                    list.items(1, null, null, content);
                    return Unit.INSTANCE;
                }, composer, 0, LIST_DEFAULTS);
    }
}
