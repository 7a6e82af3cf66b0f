/*
 * Bridges Compose's effect functions to Java, passing fixed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** LaunchedEffect and DisposableEffect for Java callers. */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key1, key2): block (a suspend CoroutineScope.() -> Unit) restarts when a key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launched(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        // The final 0 is the changed word: no argument is marked as stable or unchanged, so the
        // runtime compares the keys itself.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key): block (a suspend CoroutineScope.() -> Unit) runs again whenever key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launched(Object key, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key): effect runs on entering, its result's dispose on leaving (or a new key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The raw Function1 is cast to the type DisposableEffect declares. The cast checks
        // nothing, so a function that returns something other than a DisposableEffectResult only
        // fails later, when the runtime uses that result.
        EffectsKt.DisposableEffect(key, (Function1<DisposableEffectScope, DisposableEffectResult>) effect, composer, 0);
    }
}
