/*
 * A sealed set of restore states for the backup screen, so a when over them must cover every case.
 * RestoreReady carries everything a restore needs and exposes it under several names. state
 * returns the object itself, selection and include return selected, and mode returns folderName;
 * none of these copies anything. PasswordRequired keeps the uri so the same file can be opened
 * again once a password is given.
 */
package unnamed

import android.net.Uri

/**
 * The restore's stage on the backup screen (the screen calls it RestoreStage, the import task's
 * result ImportSucceeded / ImportFailed). It stays set until the screen clears it back to [Idle].
 */
sealed interface BackupEvent {
    /**
     * The state with no restore under way.
     */
    data object Idle : BackupEvent

    /** The picked backup is being read. */
    data object Loading : BackupEvent

    /**
     * A backup was read and can be restored: the file, the password it was opened with
     * ([folderName], empty for a plain archive), its manifest, the sections it holds and those
     * selected.
     */
    data class RestoreReady(
        val uri: Uri,
        val folderName: String,
        val manifest: BackupManifest,
        val available: BackupOptions,
        val selected: BackupOptions,
    ) : BackupEvent {
        /** The restore dialog reads the preview as its state. */
        val state: RestoreReady get() = this

        val selection: BackupOptions get() = selected

        /** What the import task takes from the preview: the sections, the password. */
        val include: BackupOptions get() = selected

        /**
         * Another name for folderName, read by code that calls it mode.
         */
        val mode: String get() = folderName

        /** The screen has no merge-only choice: the selected settings sections are always applied. */
        val overwrite: Boolean get() = true
    }

    /** The picked backup is password-protected: the restore waits for the password; [wrongPassword] after a wrong one. */
    data class PasswordRequired(val wrongPassword: Boolean, val uri: Uri) : BackupEvent

    /** The restore ran: what it imported, skipped and failed. */
    data class RestoreFinished(val result: ImportSummary) : BackupEvent

    /**
     * Holds only a message string and no exception object, so it stays a plain comparable data
     * class.
     */
    data class RestoreFailed(val message: String) : BackupEvent
}
