/*
 * Passes its arguments to LazyColumn in that function's own parameter order, which differs from
 * render's, with reverseLayout fixed at false.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Compose's vertical lazy list, with every argument already resolved. */
public final class ContentLayout {
    private ContentLayout() {
    }

    /**
     * Hands on to LazyColumn, not reversed. The change flags are not passed on: 0 makes the list
     * compare every argument itself.
     */
    public static void render(int changed, int changed1, Alignment.Horizontal alignment, OverscrollEffect overscrollEffect, Arrangement.Vertical arrangement, Composer composer, FlingBehavior flingBehavior, Function1 content, LazyListState state, Modifier modifier, PaddingValues contentPadding, boolean userScrollEnabled) {
        // The last two zeros are the change and default masks. With no default bits set, every
        // argument is used as given, so the caller cannot leave any of them to LazyColumn's
        // defaults.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, 0, 0);
    }
}
