/*
 * Gives Java a static call with the same result as PermissionCheck.check, through ContextCompat.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
