/*
 * Calls Compose's LazyColumn with the arguments put back in LazyColumn's own order, and
 * userScrollEnabled is always true.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyColumn for Java callers, with the argument order of the notes list's call. */
public final class LazyLists {
    private LazyLists() {
    }

    /** defaults: LazyColumn's own mask (state, reverseLayout, alignment, fling, scrolling, overscroll). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(int changed, int defaults, LazyListState state, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement, Composer composer, FlingBehavior flingBehavior, Function1 content,
            Object overscrollEffect, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        // changed is not passed on; with 0, Compose compares every argument itself. A bit set in
        // defaults makes LazyColumn use its own default for that parameter instead of the value
        // given here.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, true, null, content, composer, 0, defaults);
    }
}
