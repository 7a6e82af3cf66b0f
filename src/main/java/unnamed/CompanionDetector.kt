package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.content.edit
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.FileInputStream

/**
 * Detects which Pebble companion app is installed. Built with the second constructor it instead
 * runs a file sync to a document folder, and the same fields hold the sync's running flag, status,
 * settings, file source and lock.
 */
class CompanionDetector {

    /**
     * Detector and sync share this field: it supplies the package name, package list and content
     * resolver.
     */
    val app: WristotleApplication

    /**
     * Detector: the companion-detector preferences. Sync: the preferences named by the sync's id.
     */
    @JvmField
    val prefs: SharedPreferences

    // Detector: the current CompanionState. Sync: whether a sync is running.
    val detectionState: MutableStateFlow<Any?>
    // Detector: read-only view of detectionState. Sync: the SyncSettings.
    val detectionFlow: Any

    /**
     * Detector: whether the conversation notice was dismissed. Sync: the same flow as
     * detectionState.
     */
    @JvmField
    val conversationDismissedState: MutableStateFlow<Any?>
    /**
     * Sync: the SyncJournal.
     */
    val conversationDismissedFlow: Any

    // Sync: the current SyncStatus.
    @JvmField
    val whisperModelsDismissedState: MutableStateFlow<Any?>
    // Sync: the source of the files to copy.
    val whisperModelsDismissedFlow: Flow<Any?>

    /**
     * Detector: whether the voice input notice was dismissed. Sync: the same flow as
     * whisperModelsDismissedState.
     */
    @JvmField
    val voiceInputDismissedState: MutableStateFlow<Any?>
    /**
     * Sync: the FileCatalog.
     */
    val voiceInputDismissedFlow: Any

    // Sync: the id that names the sync's preferences.
    @JvmField
    val whisperModelsRevealedState: Any
    // Sync: the lock that keeps syncs from overlapping.
    val whisperModelsRevealedFlow: Any

    constructor(app: WristotleApplication) {
        this.app = app
        prefs = app.getSharedPreferences("wristotle-companion-detector", Context.MODE_PRIVATE)
        val result = detectCompanions()
        // Last package that bound to us; a record of our own package is stale and dropped.
        val lastBinder = prefs.getString(KEY_LAST_BINDER, null)
        val discardedSelfBind = lastBinder == app.packageName
        if (discardedSelfBind) {
            AppLog.w(TAG, "discarding stale self-bind in lastBinder='$lastBinder'")
            prefs.edit { remove(KEY_LAST_BINDER) }
        }
        // Null when no binder was stored or the stored one was our own package.
        val effective = lastBinder.takeIf { !discardedSelfBind }
        // A remembered binder wins over the package list. The Beldavex check runs first, so a name
        // matching both rules counts as RePebble.
        val initialType = when {
            effective != null -> when {
                isBeldavexCompanion(effective) -> CompanionType.RePebble
                effective.lowercase().contains("micropebble") -> CompanionType.MicroPebble
                else -> CompanionType.Unknown
            }
            // With no usable binder, the type is known only when exactly one companion is
            // installed.
            result.hasBeldavex && !result.hasMicroPebble -> CompanionType.RePebble
            result.hasMicroPebble && !result.hasBeldavex -> CompanionType.MicroPebble
            else -> CompanionType.Unknown // both or neither installed, no binder
        }
        detectionState = MutableStateFlow<Any?>(CompanionState(type = initialType, detection = result))
        detectionFlow = detectionState.asStateFlow()
        conversationDismissedState = MutableStateFlow<Any?>(prefs.getBoolean(KEY_CONVERSATION, false))
        conversationDismissedFlow = conversationDismissedState.asStateFlow()
        whisperModelsDismissedState = MutableStateFlow<Any?>(prefs.getBoolean(KEY_WHISPER_MODELS, false))
        whisperModelsDismissedFlow = whisperModelsDismissedState.asStateFlow()
        voiceInputDismissedState = MutableStateFlow<Any?>(prefs.getBoolean(KEY_VOICE_INPUT, false))
        voiceInputDismissedFlow = voiceInputDismissedState.asStateFlow()
        whisperModelsRevealedState = MutableStateFlow<Any?>(prefs.getBoolean(KEY_WHISPER_MODELS_REVEALED, false))
        // The cast is needed because this field is typed Any so it can also hold the sync id.
        whisperModelsRevealedFlow = (whisperModelsRevealedState as MutableStateFlow<*>).asStateFlow()
    }

    constructor(
        app: WristotleApplication,
        settings: SyncSettings,
        journal: SyncJournal,
        files: FileSnapshotSource,
        catalog: FileCatalog,
        id: String,
        owner: SyncOwner,
    ) {
        this.app = app
        detectionFlow = settings
        conversationDismissedFlow = journal
        whisperModelsDismissedFlow = files
        voiceInputDismissedFlow = catalog
        whisperModelsRevealedState = id
        // Each id gets its own preferences file, e.g. id "a" uses "file_sync_state_a".
        prefs = app.getSharedPreferences("file_sync_state_$id", Context.MODE_PRIVATE)
        whisperModelsRevealedFlow = Mutex()
        detectionState = MutableStateFlow<Any?>(false)
        // The running flag and the status each live in one flow, reachable under two fields.
        conversationDismissedState = detectionState
        // Null until sync() records Disabled or Failed.
        whisperModelsDismissedState = MutableStateFlow<Any?>(null)
        voiceInputDismissedState = whisperModelsDismissedState
    }

    companion object {
        private const val TAG = "PebbleCompanionDetector"
        private const val KEY_LAST_BINDER = "last_binder_package"
        private const val KEY_CONVERSATION = "repebble_notice_dismissed_conversation"
        private const val KEY_WHISPER_MODELS = "repebble_notice_dismissed_whisper_models"
        private const val KEY_VOICE_INPUT = "repebble_notice_dismissed_voice_input"
        private const val KEY_WHISPER_MODELS_REVEALED = "whisper_models_revealed_under_repebble"

        /**
         * Finds the file at [path] below [root], creating missing directories and the file itself.
         * Returns null for an empty path or when a document can't be created.
         */
        @JvmStatic
        fun createPath(root: DocumentNode, path: String): DocumentNode? {
            // Empty segments are dropped, so "/a//b/" gives [a, b].
            val parts = path.split('/').filter { it.isNotEmpty() }
            if (parts.isEmpty()) return null
            var dir = root
            // Every part but the last is a directory.
            for (index in 0 until parts.size - 1) {
                val name = parts[index]
                // A non-directory with a directory part's name is not reused; a new directory is
                // requested instead.
                val existing = dir.findFile(name)?.takeIf {
                    "vnd.android.document/directory" == DocumentQueries.queryString(it.context, it.uri, "mime_type")
                }
                if (existing != null) {
                    dir = existing
                    continue
                }
                // A failed create returns null for the whole path; directories made before it
                // stay.
                val created = try {
                    DocumentsContract.createDocument(
                        dir.context.contentResolver, dir.uri, "vnd.android.document/directory", name
                    )
                } catch (e: Exception) {
                    null
                }
                dir = if (created != null) DocumentNode(dir.context, 3, created) else return null
            }
            val name = parts.last()
            // An existing document with the last name is returned whatever its type.
            dir.findFile(name)?.let { return it }
            val created = try {
                DocumentsContract.createDocument(dir.context.contentResolver, dir.uri, "application/octet-stream", name)
            } catch (e: Exception) {
                null
            }
            return if (created != null) DocumentNode(dir.context, 3, created) else null
        }

        /** Finds the document at [path] below [root]; null if any part is missing or the path is empty. */
        @JvmStatic
        fun findPath(root: DocumentNode, path: String): DocumentNode? {
            val parts = path.split('/').filter { it.isNotEmpty() }
            if (parts.isEmpty()) return null
            var node = root
            for (part in parts) {
                // No type check here: any part may name a file or a directory.
                node = node.findFile(part) ?: return null
            }
            return node
        }
    }

    /** Copies each existing file to its path below [root], skipping copies that already have the same size. */
    fun copyFiles(root: DocumentNode, files: List<SyncFile>) {
        for (entry in files) {
            // Missing source files are skipped.
            if (!entry.file.exists()) continue
            // A path that can't be created skips only this file.
            val target = createPath(root, entry.path) ?: continue
            val source = entry.file
            // Equal size counts as up to date, so same-length content is never rewritten. A failed
            // size query gives 0, which matches only empty sources.
            if (DocumentQueries.queryLong(target.context, target.uri, "_size", 0L) == source.length()) continue
            // "wt" truncates, so a shorter source leaves no old tail. A null stream skips the
            // file.
            app.contentResolver.openOutputStream(target.uri, "wt")?.use { output ->
                FileInputStream(source).use { input -> input.copyTo(output) }
            }
        }
    }

    fun detectCompanions(): DetectionResult {
        // When the package list can't be read, report neither companion as installed.
        val names = runCatching {
            app.packageManager.getInstalledPackages(0).mapNotNull { it.packageName }
        }.getOrElse { e ->
            AppLog.e(TAG, "getInstalledPackages failed", e)
            // When the package list can't be read, neither companion counts as installed.
            return DetectionResult(hasBeldavex = false, hasMicroPebble = false)
        }
        return DetectionResult(
            hasBeldavex = names.any { isBeldavexCompanion(it) },
            hasMicroPebble = names.any { it.lowercase().contains("micropebble") },
        )
    }

    /**
     * True for a Beldavex-family companion package: not this app, not the PebbleKit2 library, and
     * naming beldavex, cobble or coredevices.
     */
    fun isBeldavexCompanion(packageName: String): Boolean {
        // Both sides are lowercased, so the self check ignores case.
        val pn = packageName.lowercase()
        return pn != app.packageName.lowercase() &&
                !pn.startsWith("io.beldavex.pebblekit2") &&
                (pn.contains("beldavex") || pn.contains("cobble") || pn.contains("coredevices"))
    }

    /** Runs one sync at a time, flagging it as running until it ends. */
    suspend fun syncFiles(folder: String, config: SyncConfig, files: List<Any?>) {
        (whisperModelsRevealedFlow as Mutex).withLock {
            // Set inside the lock, so a waiting call can't clear the flag of a running one.
            detectionState.value = true
            try {
                // Blocking stream copies run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    SyncContinuation(NoticePrefs(this@CompanionDetector), folder, config, files, null).invokeSuspend(Unit)
                }
            } finally {
                // Cleared even when the copy throws or is cancelled.
                detectionState.value = false
            }
        }
    }

    /** Syncs the current files to the configured folder, recording a failure or a disabled sync in the status. */
    suspend fun sync() {
        val settings = detectionFlow as SyncSettings
        val folder = settings.folder.value
        // A blank folder counts as disabled, like a switched-off sync.
        if (!settings.enabled.value || folder.isBlank()) {
            whisperModelsDismissedState.value = SyncStatus.Disabled
            return
        }
        val config = SyncConfig(settings.mode.value, settings.policy.value)
        // Only the current snapshot is taken. A throwing source records Failed and copies nothing.
        val files = runCatching { (whisperModelsDismissedFlow as FileSnapshotSource).first() }.getOrElse {
            whisperModelsDismissedState.value = SyncStatus.Failed(it.message ?: "snapshot failed")
            return
        }
        // On success the status is left as it was.
        runCatching { syncFiles(folder, config, files) }.onFailure {
            whisperModelsDismissedState.value = SyncStatus.Failed(it.message ?: "sync failed")
        }
    }

    fun writeText(file: DocumentNode, text: String) {
        // Kotlin's toByteArray() writes UTF-8. "wt" replaces any earlier content.
        app.contentResolver.openOutputStream(file.uri, "wt")?.use { it.write(text.toByteArray()) }
    }
}
