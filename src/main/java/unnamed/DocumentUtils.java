// shared: R8-merged static helpers (Compose recompose flags and resources, Android permissions); add members as callers need them
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.content.ContextCompat;

/**
 * Static pass-throughs to Compose and AndroidX; the private constructor prevents instances.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** The changed flags a restart lambda passes on (androidx.compose.runtime.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Same call as updateChangedFlags under another name; both give identical results.
     */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        // Passes 0 as the changed flags, giving the composer no hints about id or formatArgs.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result gives false.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
