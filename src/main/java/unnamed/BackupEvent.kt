package unnamed

import android.net.Uri

/** A one-time event of the backup screen; it stays set until the screen clears it back to [Idle]. */
sealed interface BackupEvent {
    data object Idle : BackupEvent

    /** A backup was read and can be restored: its manifest, the sections it holds and those selected. */
    data class RestoreReady(
        val uri: Uri,
        val folderName: String,
        val manifest: BackupManifest,
        val available: BackupOptions,
        val selected: BackupOptions,
    ) : BackupEvent

    /** The picked backup is password-protected: the restore waits for the password. */
    data class PasswordRequired(val uri: Uri, val folderName: String) : BackupEvent

    /** The restore ended without a manifest to show; [success] is false when it was cancelled. */
    data class RestoreCompleted(val success: Boolean, val uri: Uri) : BackupEvent

    data class RestoreFailed(val message: String) : BackupEvent
}
