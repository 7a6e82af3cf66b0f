package unnamed;

public final class ContentWrapper {
    public static final ContentWrapper INSTANCE = new ContentWrapper();

    public final void Content(final MediaAccess directive, Composer composer, final int i) {
        composer.Y(1565826668);
        // Bit 4 marks directive as changed and bit 2 as unchanged. These are ORed with the
        // caller's flags.
        int changed = (composer.f(directive) ? 4 : 2) | i;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            CoroutineBuilders.actionHost((Action) directive.onAction, (ActionStyle) directive.style, ContextFactory.rememberComposable(1163527043, new ContentLambdas(0, directive), composer), composer, 384);
        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            // On recomposition this re-runs Content with the same directive and flags.
            scope.updateBlock = new RestartLambdas(i, 14, this, directive);
        }
    }
}
