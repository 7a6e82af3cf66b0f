/*
 * Captures every argument of one composeContent call so Compose can rerun it when its restart
 * scope is invalidated. invoke ignores the flags it receives, reuses the stored ones with the
 * force bit set, and passes defaultMask on as captured. The arguments are reordered to match
 * composeContent's parameter order, which differs from the constructor's.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of DecodeUtils.composeContent: composes it again with the same arguments. */
public final class ContentCallbackInfo implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final LazyListState state;
    private final PaddingValues contentPadding;
    private final Arrangement.Vertical arrangement;
    private final Alignment.Horizontal alignment;
    private final FlingBehavior flingBehavior;
    private final boolean enabled;
    private final OverscrollEffect overscrollEffect;
    private final Callback content;
    /**
     * These are the flags from the original call, reused on every restart instead of the value
     * invoke receives.
     */
    private final int changed;
    private final int defaultMask;

    public ContentCallbackInfo(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Callback content, int changed, int defaultMask) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 forces the rerun, so the body is not skipped, and updateChangedFlags makes
        // the stored change bits fit a restart rather than a call from the parent.
        DecodeUtils.composeContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask, alignment, overscrollEffect, arrangement, composer, flingBehavior, content, state, modifier, contentPadding, enabled);
        return Unit.INSTANCE;
    }
}
