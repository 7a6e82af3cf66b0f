/*
 * Models an export's outcome as one of three states for the screen.
 */
package unnamed

/** What the backup screen last reported of an export (the screen calls it ExportStatus). */
sealed interface BackupStatus {
    /** Nothing has run yet, or the last result was dismissed. */
    data object Initial : BackupStatus

    /**
     * Keeps the written file's result for the success dialog.
     */
    data class Succeeded(val result: ExportResult) : BackupStatus

    data class Failed(val message: String) : BackupStatus
}
