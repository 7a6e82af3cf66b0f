/*
 * Two helpers around PackageManager. launchApp opens an app by package name and reports whether it
 * started. appLabel turns a package name into the user-visible app name.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Starts the app's launcher activity; false when it has none or it can't be started. */
fun launchApp(context: Context, packageName: String): Boolean {
    val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
    // Needed when context isn't an Activity, such as a service or the application context.
    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return runCatching { context.startActivity(launch) }.isSuccess
}

/** The app's label, or its package name when it isn't installed. */
fun appLabel(context: Context, packageName: String): String =
    try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
