/*
 * Composes the content inside a restart group. If Compose returns a scope, it registers a
 * ContentLambda2 that holds every argument, so the same call can be rerun on invalidation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** The app's content composable, which ContentLambda2 re-runs. */
public final class ContentKt {
    private ContentKt() {
    }

    /** Draws the content (as CardContent.item); enabled, state, action and style are not drawn: no file shows more of them. */
    public static void renderContent(boolean enabled, ContentState state, ContentAction action, ContentStyle style,
            Content content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1047245394);
        CardContent.item(content, composer);
        // A null scope means nothing read inside needs a restart, so no lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(enabled, state, action, style, content, changed));
        }
    }
}
