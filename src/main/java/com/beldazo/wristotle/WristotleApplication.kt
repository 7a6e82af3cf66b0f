package com.beldazo.wristotle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.CompanionDetector
import unnamed.PebbleTransport
import unnamed.WatchSettingsRepo

/**
 * The app's object graph, created by the system from the manifest. Services, view models and
 * screens read the shared stores, databases and the watch link from here.
 */
class WristotleApplication : Application() {
    /** Work that outlives any one screen or service. */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Watch link.

    val transport: PebbleTransport = PebbleTransport(this)

    /** Which companion app the watch link goes through. */
    val companionDetector: CompanionDetector by lazy { CompanionDetector(this) }

    /** The watch app's settings as last synced with the watch. */
    val watchSettingsRepository: WatchSettingsRepo by lazy { WatchSettingsRepo() }

    // Voice pipeline.

    /** Recording of the last spoken query, taken by the next query message. */
    @JvmField
    var pendingAudioPath: String? = null

    /** Runs after the watch app's PING has been answered with READY. */
    suspend fun onCompanionReady() {}

    companion object {
        const val STABILITY_FLAGS = 0
    }
}
