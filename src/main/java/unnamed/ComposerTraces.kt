@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** The composition stack trace a Compose runtime composer keeps for error reports. */
object ComposerTraces {
    /** The frames from the root down to the group the composer is in (ComposerImpl.parentStackTrace; ComposeStackTraceFrame is internal, hence List<Any>). */
    @JvmStatic
    fun parentStackTrace(composer: Composer): List<Any> = (composer as ComposerImpl).parentStackTrace()
}
