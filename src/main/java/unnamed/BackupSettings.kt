/*
 * Pairs the chosen sections with the passphrase for one export.
 */
package unnamed

/**
 * The export's choices (the screen's ExportSelectionState): the sections to back up and the
 * passphrase the archive is encrypted with ([folder]; null: none, the archive is plain).
 */
data class BackupSettings(
    @JvmField val options: BackupOptions,
    val folder: String?,
) {
    /**
     * Gives another name for options, the one the screen reads.
     */
    val selection: BackupOptions get() = options
}
