/*
 * Returns ContextCompat's grant result for a single permission; any value other than 0 means not
 * granted.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Runtime permission checks: 0 (PackageManager.PERMISSION_GRANTED) when granted. */
object PermissionCheck {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
