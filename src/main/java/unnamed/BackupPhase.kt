/*
 * Tracks whether an export is running; while it is Exporting, the backup card disables its
 * buttons.
 */
package unnamed

/** The step a backup is at. */
enum class BackupPhase {
    Idle,
    Exporting,
}
