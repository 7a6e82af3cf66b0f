/*
 * Reads one current count or setting each time invoke runs, chosen by the kind fixed at
 * construction, and returns it as the caller's type T. Nothing is cached: every call goes back to
 * the stores, the permission checks or the flows.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.appAliasStore
import com.beldazo.wristotle.nluSettings
import com.beldazo.wristotle.sttSettings

/**
 * R8-merged readings of the app's settings, picked by kind: 0 the number of app aliases, 2 the
 * number of contact aliases, 3 whether speech goes to an external provider, 4 whether the Ask
 * Agent has what it needs, 5 whether the permissions the app asks for are granted, 6 whether NLU
 * learning is on, 7 whether the notification log is on.
 */
class AppAction<T>(private val app: WristotleApplication, private val kind: Int) : Action<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> app.appAliasStore.load().size
        2 -> PinAliasStore(app).loadAliases().size
        3 -> app.sttSettings.mode.value != ConnectionMode.LOCAL_ONLY
        4 -> app.askAgentSettings.snapshot()
        5 -> requiredPermissions().all { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        6 -> app.nluSettings.enabled.value
        else -> app.featureStore().featurePreference.enabledFlow.value
    } as T

    /** The permissions the main screen asks for. */
    private fun requiredPermissions(): List<String> = buildList {
        add(Manifest.permission.READ_CONTACTS)
        add(Manifest.permission.READ_CALENDAR)
        add(Manifest.permission.WRITE_CALENDAR)
        add(Manifest.permission.CALL_PHONE)
        add(Manifest.permission.SEND_SMS)
        add(Manifest.permission.RECORD_AUDIO)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33). On older
        // versions it is left out, so it can't make kind 5 false.
        if (Build.VERSION.SDK_INT >= 33) add(Manifest.permission.POST_NOTIFICATIONS)
    }
}
