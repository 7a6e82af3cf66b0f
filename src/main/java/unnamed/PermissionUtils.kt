/*
 * Unlike ContextCompat, PermissionChecker also reports an app-op denial, as its own non-zero
 * value.
 */
package unnamed

import android.content.Context
import androidx.core.content.PermissionChecker

object PermissionUtils {
    /** PermissionChecker's answer for [permission]: 0 when granted. */
    @JvmStatic
    fun check(context: Context, permission: String): Int = PermissionChecker.checkSelfPermission(context, permission)
}
