package unnamed

/** The sections a restore imports and whether it overwrites the settings already there. */
data class ImportOptions(val include: BackupOptions, val overwrite: Boolean)
