/*
 * Gives the backup screen and the restore task their own names for the view model's selection,
 * export status and restore event types. It also defines the counts and the export result the
 * dialogs show. The aliases add no new types: RestorePreview, RestoreState and BackupImportRequest
 * are all the same RestoreReady class, so a value under one name is accepted wherever another is
 * expected.
 */
package unnamed

import android.net.Uri

// The backup screen's names for the view model's states (the same classes under the names the
// screen and the restore task use).

typealias BackupSelection = BackupOptions

typealias ExportSelectionState = BackupSettings

typealias ExportStatus = BackupStatus

typealias ExportIdle = BackupStatus.Initial

typealias ExportSucceeded = BackupStatus.Succeeded

typealias ExportFailed = BackupStatus.Failed

typealias RestoreStage = BackupEvent

typealias RestoreIdle = BackupEvent.Idle

typealias RestoreLoading = BackupEvent.Loading

typealias RestorePasswordRequired = BackupEvent.PasswordRequired

typealias RestorePreview = BackupEvent.RestoreReady

typealias RestoreState = BackupEvent.RestoreReady

typealias BackupImportRequest = BackupEvent.RestoreReady

typealias RestoreFinished = BackupEvent.RestoreFinished

typealias ImportSucceeded = BackupEvent.RestoreFinished

typealias RestoreFailed = BackupEvent.RestoreFailed

typealias ImportFailed = BackupEvent.RestoreFailed

/**
 * ImportError names the import summary type, not an error type; the result dialog reads its rows
 * and sections.
 */
typealias ImportError = ImportSummary

typealias RowCounts = ImportCounts

/** How many items of each section the app holds now (the export dialog shows them beside the sections). */
data class CategoryCounts(
    val notes: Int = 0,
    val codes: Int = 0,
    val tasks: Int = 0,
    val conversations: Int = 0,
    val reminders: Int = 0,
    val nluLearned: Int = 0,
    val appAliases: Int = 0,
    val contactAliases: Int = 0,
    val audioRecordings: Int = 0,
    val audioBytes: Long = 0L,
    val mcpServers: Int = 0,
)

/** A written backup: the document, its size, whether a passphrase encrypts it, and the sections in it. */
data class ExportResult(
    val uri: Uri,
    val sizeBytes: Long,
    val passphraseProtected: Boolean,
    val selection: BackupOptions,
)
