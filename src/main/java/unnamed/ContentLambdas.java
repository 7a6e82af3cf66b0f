/*
 * Stores kind and directive as public final fields. invoke reads neither and makes no composable
 * calls, so the row stays empty for every kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged content lambdas; kind 0: a MediaAccess directive's button content, of which no file shows anything, so it draws nothing. */
public final class ContentLambdas implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final MediaAccess directive;

    public ContentLambdas(int kind, MediaAccess directive) {
        this.kind = kind;
        this.directive = directive;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
