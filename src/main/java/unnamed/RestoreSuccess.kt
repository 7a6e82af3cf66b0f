package unnamed

/** The backup was read: its manifest. */
data class RestoreSuccess(val manifest: BackupManifest) : RestoreOutcome
