package unnamed

/** The backup screen's choices: the sections to back up and the target folder (null when none is set). */
data class BackupSettings(
    @JvmField val options: BackupOptions,
    val folder: String?,
)
