package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A local file and the path it is copied to below the sync folder. */
data class SyncFile(val file: File, val path: String)

/** A file sync's settings: whether it is on, the folder (a tree URI), and how files are written. */
class SyncSettings(
    val enabled: StateFlow<Boolean>,
    val folder: StateFlow<String>,
    val mode: StateFlow<Any?>,
    val policy: StateFlow<Any?>,
)

/** The settings one sync runs with. */
data class SyncConfig(val mode: Any?, val policy: Any?)

/** The files a sync copies; each sync takes the current list. */
interface FileSnapshotSource : Flow<List<SyncFile>>

/** The record of what earlier syncs wrote. */
interface SyncJournal

/** The files known to a sync. */
interface FileCatalog

/** What a sync belongs to. */
interface SyncOwner

/** The outcome of the last sync that did not copy: switched off, or failed. */
sealed class SyncStatus {
    object Disabled : SyncStatus()

    data class Failed(val message: String) : SyncStatus()
}
