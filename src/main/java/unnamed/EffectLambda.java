/*
 * Serves as a lazy layout's DisposableEffect body. When invoked, it installs a new
 * PrefetchHandleProvider built from the stored item factory, subcompose state and scheduler, then
 * returns a result that tears the provider down. The prefetch state is the shared slot that both
 * steps go through.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * Kind 3: a lazy layout's prefetch effect: hands the prefetch state a handle provider over the
 * item factory, the subcompose state and the scheduler, and takes it back on dispose.
 */
public final class EffectLambda implements Callback {
    public final LazyLayoutPrefetchState prefetchState;
    public final LazyLayoutItemContentFactory itemFactory;
    public final SubcomposeLayoutState layoutState;
    public final PrefetchScheduler scheduler;
    public final int kind;

    public EffectLambda(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory itemFactory,
            SubcomposeLayoutState layoutState, PrefetchScheduler scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.itemFactory = itemFactory;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        prefetchState.setPrefetchHandleProvider$foundation_release(
                new PrefetchHandleProvider(itemFactory, layoutState, scheduler));
        return (DisposableEffectResult) () -> {
            // Disposal reads whichever provider the state holds at that moment, which may be a
            // later one than the provider installed above; a null provider is skipped.
            PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation_release();
            if (provider != null) {
                provider.onDisposed();
            }
            // Clearing the slot afterwards leaves the prefetch state without a provider until the
            // effect runs again.
            prefetchState.setPrefetchHandleProvider$foundation_release(null);
        };
    }
}
