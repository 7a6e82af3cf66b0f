/*
 * Renders a MediaAccess directive by passing its onAction and style, plus a remembered
 * ContentLambdas wrapper around the directive, to CoroutineBuilders.actionHost inside a restart
 * group. When the group closes, it registers a RestartLambdas holding the flags, this instance and
 * the directive.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class ContentWrapper {
    public static final ContentWrapper INSTANCE = new ContentWrapper();

    public final void Content(final MediaAccess directive, Composer composer, final int i) {
        composer.startRestartGroup(1565826668);
        // The changed-instance answer adds 4 or 2 to the caller's flags in i.
        int changed = (composer.changedInstance(directive) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CoroutineBuilders.actionHost((Action) directive.onAction, (ActionStyle) directive.style, ContextFactory.rememberComposable(1163527043, new ContentLambdas(0, directive), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(i, 14, this, directive));
        }
    }
}
