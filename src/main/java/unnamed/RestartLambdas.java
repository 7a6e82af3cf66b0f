/*
 * A Compose restart-group callback: when recomposition reruns this scope, invoke calls Content
 * again with the saved owner, argument and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas; kind 14: ContentWrapper.Content again with the same directive and flags. */
public final class RestartLambdas implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object argument;

    public RestartLambdas(int changed, int kind, Object owner, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * kind is not checked, so every instance calls ContentWrapper.Content. changed | 1 sets the
     * lowest bit before updateChangedFlags, and the Integer argument is unused.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ((ContentWrapper) this.owner).Content((MediaAccess) this.argument, composer,
                DocumentUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
