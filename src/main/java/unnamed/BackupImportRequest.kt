package unnamed

import android.net.Uri

/** A confirmed restore: the backup file, the sections to import, whether settings are overwritten, and the row mode. */
data class BackupImportRequest(
    val uri: Uri,
    val include: BackupOptions,
    val overwrite: Boolean,
    val mode: ImportMode,
)
