package unnamed

/** The step a backup or restore is at. */
enum class BackupPhase {
    Idle,
}
