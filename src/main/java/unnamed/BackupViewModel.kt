package unnamed

import android.app.Application
import android.net.Uri
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Backs up the app's data to a storage folder and restores it. */
class BackupViewModel(application: Application) : ViewModelBase(application) {
    private val app = application as WristotleApplication
    val repository = BackupRepository(app)

    private val exporter = BackupImporter(app)

    private val _inProgress = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> = _inProgress

    private val _progress = MutableStateFlow(BackupPhase.Idle)
    val progress: StateFlow<BackupPhase> = _progress

    private val _status = MutableStateFlow<BackupStatus>(BackupStatus.Initial)
    val status: StateFlow<BackupStatus> = _status

    private val _settings = MutableStateFlow(BackupSettings(BackupOptions(), null))
    val settings: StateFlow<BackupSettings> = _settings

    private val _event = MutableStateFlow<BackupEvent>(BackupEvent.Idle)
    val event: StateFlow<BackupEvent> = _event

    /** How the last restore ended (null before the first). */
    val importState = MutableStateFlow<ImportResult?>(null)

    /**
     * The event stays set until this resets it to Idle.
     */
    fun clearEvent() { _event.value = BackupEvent.Idle }

    /** Sets the target folder; an empty [id] clears it. */
    fun setTargetFolder(id: String) {
        // Only an empty string clears the folder; a blank one is kept.
        _settings.value = _settings.value.copy(folder = id.ifEmpty { null })
    }

    private suspend fun restoreBackup(target: Uri, folderName: String, encrypted: Boolean) {
        // Each outcome sets exactly one event. Cancelled reports false, Skipped reports true. A
        // success passes the manifest's options for both option arguments.
        when (val outcome = exporter.inspect(target, folderName)) {
            is RestoreSuccess -> {
                val manifest = outcome.manifest
                _event.value = BackupEvent.RestoreReady(target, folderName, manifest, manifest.options, manifest.options)
            }
            RestoreOutcome.Cancelled -> {
                _event.value = BackupEvent.RestoreCompleted(false, target)
            }
            RestoreOutcome.Skipped -> {
                _event.value = BackupEvent.RestoreCompleted(true, target)
            }
            is RestoreFailure -> {
                _event.value = BackupEvent.RestoreFailed(message = outcome.message)
            }
        }
    }

    private fun createBackupFileName(): String {
        // Locale.US keeps the digits ASCII on every device. Minute resolution means two backups in
        // the same minute get the same name.
        val fmt = SimpleDateFormat("yyyyMMdd-HHmm", Locale.US)
        return "wristotle-backup-${fmt.format(Date(System.currentTimeMillis()))}.zip"
    }
}
