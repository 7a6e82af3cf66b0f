/*
 * Ties the file sync to the export settings: SyncSettings views an ExportSettings as typed
 * StateFlows and passes its deleteCascades flow up to SyncState as deleteOrphans. The aliases give
 * the sync code its own names for entries, requests, item lists, planners, journals and scopes,
 * while SyncStatus builds the two result values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A local file and the path it is copied to below the sync folder (CompanionDetector's name for SyncEntry). */
typealias SyncFile = SyncEntry

/** The settings one sync runs with (CompanionDetector's name for SyncRequest). */
typealias SyncConfig = SyncRequest

/**
 * A file sync's settings: whether it is on, the folder (a tree URI), how files are written and whether a
 * deleted item's file goes too ([SyncState.deleteOrphans]), all read from the scope's [ExportSettings].
 */
class SyncSettings(export: ExportSettings) : SyncState(export.deleteCascades as StateFlow<Boolean>) {
    /**
     * The casts only retype the same flows, so each property reads exactly what the ExportSettings
     * flow holds, and mode and policy stay untyped.
     */
    val enabled: StateFlow<Boolean> = export.enabled as StateFlow<Boolean>
    val folder: StateFlow<String> = export.folderUri as StateFlow<String>
    val mode: StateFlow<Any?> = export.format as StateFlow<Any?>
    val policy: StateFlow<Any?> = export.granularity as StateFlow<Any?>
}

/** The items a sync writes; each sync takes the current list. */
typealias FileSnapshotSource = Flow<List<Any?>>

/** The key an item's file is recorded under in last_sync_paths. */
typealias SyncJournal = (Any?) -> Any?

/** Plans an item's file: the scope's exporter. */
typealias FileCatalog = EntryPlanner

/** The scope a sync's work belongs to. */
typealias SyncOwner = CoroutineScope

/** The outcome of a sync that did not copy: switched off (skipped), or failed. */
object SyncStatus {
    @JvmField
    val Disabled: OnLocalXValueChanged = OnLocalXValueChanged.INSTANCE

    /**
     * Makes a new FileSyncFailure on each call, while Disabled is one shared instance.
     */
    fun Failed(message: String): FileSyncFailure = FileSyncFailure(message)
}

/** What the sync coordinator reads of a sync's settings: whether a deleted item's file goes on the next sync. */
open class SyncState(@JvmField val deleteOrphans: StateFlow<Boolean>)
