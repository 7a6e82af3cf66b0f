package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.launch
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

    private val _counts = MutableStateFlow(CategoryCounts())

    /** How many items of each section there are, as last counted for the export dialog. */
    val counts: StateFlow<CategoryCounts> = _counts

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
                _event.value = BackupEvent.PasswordRequired(false, target)
            }
            RestoreOutcome.Skipped -> {
                _event.value = BackupEvent.PasswordRequired(true, target)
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

    // The screen's actions. Those that change a state are the merged function references
    // (ReferenceAdapter, CaseDispatcher), under the names the screen calls.

    fun setExportSelection(selection: BackupOptions) {
        CaseDispatcher(1, this, BackupViewModel::class.java, "setExportSelection", "setExportSelection(Lunnamed/BackupOptions;)V", 0, 12).invoke(selection)
    }

    fun toggleExportSelectAll() {
        ReferenceAdapter(0, this, BackupViewModel::class.java, "toggleExportSelectAll", "toggleExportSelectAll()V", 0, 8).invoke()
    }

    fun dismissExportResult() {
        ReferenceAdapter(0, this, BackupViewModel::class.java, "dismissExportResult", "dismissExportResult()V", 0, 9).invoke()
    }

    fun cancelRestore() {
        ReferenceAdapter(0, this, BackupViewModel::class.java, "cancelRestore", "cancelRestore()V", 0, 2).invoke()
    }

    fun submitRestorePassword(password: String) {
        CaseDispatcher(1, this, BackupViewModel::class.java, "submitRestorePassword", "submitRestorePassword(Ljava/lang/String;)V", 0, 10).invoke(password)
    }

    fun setRestoreSelection(selection: BackupOptions) {
        CaseDispatcher(1, this, BackupViewModel::class.java, "setRestoreSelection", "setRestoreSelection(Lunnamed/BackupOptions;)V", 0, 11).invoke(selection)
    }

    fun toggleRestoreSelectAll() {
        ReferenceAdapter(0, this, BackupViewModel::class.java, "toggleRestoreSelectAll", "toggleRestoreSelectAll()V", 0, 3).invoke()
    }

    fun confirmRestore() {
        ReferenceAdapter(0, this, BackupViewModel::class.java, "confirmRestore", "confirmRestore()V", 0, 4).invoke()
    }

    /** Counts each section's items for the export dialog. */
    fun loadCounts() {
        viewModelScope.launch { _counts.value = repository.countCategories() }
    }

    /** The name the create-document picker suggests for a new backup. */
    fun exportFileName(): String = createBackupFileName()

    /** Writes the selected sections to the document the picker created, encrypted with the passphrase when one is set. */
    fun exportTo(target: Uri) {
        val choice = _settings.value
        _progress.value = BackupPhase.Exporting
        viewModelScope.launch {
            _status.value =
                try {
                    BackupStatus.Succeeded(repository.exportBackup(target, choice.options, choice.folder))
                } catch (e: Exception) {
                    android.util.Log.w("BackupViewModel", "backup export failed", e)
                    BackupStatus.Failed(e.message ?: "export failed")
                }
            _progress.value = BackupPhase.Idle
        }
    }

    /** Reads the backup the picker opened: its preview, or the password prompt when it is encrypted. */
    fun restoreFrom(target: Uri) {
        _event.value = BackupEvent.Loading
        viewModelScope.launch { restoreBackup(target, "", false) }
    }

    /** Reads the backup again with the password the user entered (after [submitRestorePassword]). */
    suspend fun retryWithPassword(target: Uri, password: String) {
        _event.value = BackupEvent.Loading
        restoreBackup(target, password, true)
    }
}
