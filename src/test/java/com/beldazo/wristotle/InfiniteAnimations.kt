/*
 * Replaces Compose's global window-recomposer factory with one whose recomposers carry a policy
 * that cancels every infinite operation instead of running it, so endless frame loops stop at
 * their first frame.
 */
package com.beldazo.wristotle

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException

/**
 * Ends Compose's infinite animations at once, as Compose's test rule does: a popup (a dropdown menu) polls its
 * place on every frame for as long as it shows, and the start's screen driver idles the main looper, which such a
 * frame loop never lets go. Set before the activity's window composes.
 */
object InfiniteAnimations {
    @OptIn(InternalComposeUiApi::class)
    @JvmStatic
    fun cancel() {
        // Only windows created after this call get such a recomposer, and calling it again
        // installs an equal factory.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(Cancel) })
    }

    private object Cancel : InfiniteAnimationPolicy {
        /**
         * The block never runs: throwing CancellationException cancels the awaiting coroutine, so
         * the loop ends as a cancellation rather than as an error.
         */
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
    }
}
