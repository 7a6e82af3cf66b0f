/*
 * Each invoke asks appLauncher afresh, so the value follows the latest scan. takeIf turns a count
 * of zero into null.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.service.appLauncher
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend readings of the app's data, picked by kind. Kind 4: the number of installed
 * apps in the app index, or null before the first scan.
 */
class AppTask(
    private val app: WristotleApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = app.appLauncher.count().takeIf { it > 0 }
}
