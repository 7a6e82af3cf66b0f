/*
 * Dispatches on kind when run; any kind other than 1 does nothing.
 */
package unnamed

import android.content.Context

/** Posted to [FindPhoneNotifier.handler]; kind 1 rings the phone. */
class RingRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> FindPhoneNotifier.ring(context)
        }
    }
}
