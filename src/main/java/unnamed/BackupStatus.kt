package unnamed

/** What the backup screen last reported. */
sealed interface BackupStatus {
    /** Nothing has run yet. */
    data object Initial : BackupStatus
}
