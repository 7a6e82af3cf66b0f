/*
 * A thin wrapper over Android's Log: each level method passes the tag, message and throwable
 * straight to the matching Log call.
 */
package unnamed

import android.util.Log

/** The app's log, written to logcat. */
object Log2 {
    @JvmField
    val recentEntries = java.util.ArrayDeque<Any?>()

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, t: Throwable?) {
        Log.w(tag, message, t)
    }

    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
