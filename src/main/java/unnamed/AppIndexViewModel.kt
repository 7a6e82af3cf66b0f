/*
 * Holds the app index screen's figures in a StateFlow and refills the installed-apps table on
 * request. init reads the current count and last scan time once. load turns indexing on, scans
 * launcher activities on the IO dispatcher and writes them through the DAO. It then always rereads
 * the figures through appLauncher with indexing off.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.apps.InstalledApp
import com.beldazo.wristotle.service.appIndexDatabase
import com.beldazo.wristotle.service.appLauncher
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How many installed apps the index holds, when it was last filled, and whether it is being filled now. */
class AppIndexState(
    @JvmField val appCount: Int,
    @JvmField val lastIndexedAt: Long?,
    @JvmField val indexing: Boolean,
) : LoaderState(indexing)

/**
 * The app index section's view model: [load] (through DispatchLambda kind 3) fills the index with
 * the phone's launchable apps.
 */
class AppIndexViewModel private constructor(
    private val app: WristotleApplication,
    private val state: MutableStateFlow<AppIndexState>,
) : LoaderViewModel(state) {
    constructor(application: Application) :
        this(application as WristotleApplication, MutableStateFlow(AppIndexState(0, null, false)))

    init {
        // The screen shows 0 and null until this coroutine has read the stored figures.
        viewModelScope.launch { state.value = AppIndexState(app.appLauncher.count(), app.appLauncher.lastScanAt(), false) }
    }

    override suspend fun load() {
        val before = state.value
        // The old figures stay in place while indexing runs; only the flag changes.
        state.value = AppIndexState(before.appCount, before.lastIndexedAt, true)
        try {
            withContext(Dispatchers.IO) {
                val packageManager = app.packageManager
                val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                // One timestamp serves the whole scan, so every row gets the same lastScannedAtMs.
                // lastScanAt afterwards returns exactly this time.
                val now = System.currentTimeMillis()
                val apps = packageManager.queryIntentActivities(launcher, 0)
                    .map { info ->
                        val packageId = info.activityInfo.packageName
                        val label = info.loadLabel(packageManager).toString()
                        // Stores the trimmed, Locale.ROOT lower-cased label and the lower-cased
                        // package beside the originals. These are the forms AppIndex's lookups
                        // compare against.
                        InstalledApp(packageId, label, label.trim().lowercase(Locale.ROOT), packageId.lowercase(Locale.ROOT), now)
                    }
                    .distinctBy { it.packageId }
                app.appIndexDatabase.appIndexDao().upsertAll(apps)
            }
        } finally {
            // This runs in finally, so indexing turns off even when the scan or write throws. The
            // exception still reaches the caller.
            state.value = AppIndexState(app.appLauncher.count(), app.appLauncher.lastScanAt(), false)
        }
    }
}
