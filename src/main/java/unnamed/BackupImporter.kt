/*
 * Restores a backup archive into the app. The picked document is copied into one cache staging
 * directory, opened as a ZIP (with a password when it is encrypted), and its manifest.json is
 * parsed into a BackupManifest. inspect only reads that manifest for the restore screen.
 * importBackup also extracts the selected data files and stages audio first, so notes and
 * conversations can point at the new audio paths; it then runs one importer per selected section
 * and applies settings when asked to. Row importers drop rows whose content fingerprint is already
 * present and insert the rest one by one, counting inserted, skipped and failed rows. Both entry
 * points delete the staging directory when they finish.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.beldazo.wristotle.R
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.*
import com.beldazo.wristotle.service.codesDb
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Restore side of the backup feature. Stages the picked archive, reads its
 * manifest, inserts rows with fresh ids so they don't collide with existing
 * data, re-keys audio references and applies prefs — all driven by the
 * user's [BackupOptions] selection.
 */
internal class BackupImporter(@JvmField val app: WristotleApplication) {

    /**
     * Copies the picked document into `cache/import-staging/incoming.zip`.
     * Returns the staging directory, or null when the document can't be
     * opened or copying fails.
     */
    fun stageZipFile(uri: Uri): File? {
        // The application object is the Context here, and it supplies both the cache directory and
        // the content resolver.
        val context: Context = app
        // runCatching turns any exception from the directory work, the opening or the copying into
        // a logged warning and a null result, so callers only have to handle null.
        return runCatching {
            val stagingDir = File(context.cacheDir, "import-staging")
            // The directory is wiped before each staging, so every call starts empty. Because the
            // path is fixed, only one staged archive exists at a time, and a later call removes
            // whatever an earlier one left there.
            stagingDir.deleteRecursively()
            stagingDir.mkdirs()
            val zipFile = File(stagingDir, "incoming.zip")
            // openInputStream can return null. The labelled return then makes the runCatching
            // block yield null without logging anything, and the caller treats that the same as a
            // failed copy.
            val input = context.applicationContext.contentResolver.openInputStream(uri)
                ?: return@runCatching null
            // use closes both streams even when copyTo throws, and that exception then reaches
            // onFailure.
            input.use { source ->
                FileOutputStream(zipFile).use { sink -> source.copyTo(sink) }
            }
            // Callers find the archive by the fixed name incoming.zip inside the returned
            // directory.
            stagingDir
        }.onFailure { t ->
            Log.w(TAG, "stage failed", t)
        }.getOrNull()
    }

    /**
     * Reads the manifest of the backup at [target] for the restore screen, opening an encrypted
     * archive with [folderName] (the password; empty when none was asked for yet). An encrypted
     * archive without a password ends as [RestoreOutcome.Cancelled] (the password is asked for), a
     * ZIP error with a password as [RestoreOutcome.Skipped] (a wrong password); a plain archive
     * ignores the password. The staged copy is deleted again on every path.
     */
    suspend fun inspect(target: Uri, folderName: String): RestoreOutcome = withContext(Dispatchers.IO) {
        // Unlike importBackup, a staging failure here becomes a RestoreFailure carrying a message
        // instead of an exception.
        val stagingDir = stageZipFile(target) ?: return@withContext RestoreFailure("Could not read the backup file")
        try {
            val zipFile = File(stagingDir, "incoming.zip")
            // The archive is opened once without a password, only to read its encryption flag.
            // That flag decides between asking for a password and reading the manifest.
            val encrypted = ZipFile(zipFile).use { it.isEncrypted }
            // No manifest is read in this branch, so a broken or missing manifest in an encrypted
            // archive only surfaces after a password has been supplied.
            if (encrypted && folderName.isEmpty()) {
                RestoreOutcome.Cancelled
            } else {
                // readManifest runs inside use, so the ZipFile is closed before the manifest
                // leaves this block. Any ZipException raised while reading falls to the handler
                // below.
                ZipFile(zipFile, if (encrypted) folderName.toCharArray() else null).use { zip -> RestoreSuccess(readManifest(zip)) }
            }
        } catch (e: ZipException) {
            // The encrypted, no-password case already returned Cancelled above. So an empty
            // folderName here means the archive was read as plain, and the ZIP error is reported
            // as a real failure with its message.
            if (folderName.isEmpty()) RestoreFailure(e.message ?: "ZIP read failed") else RestoreOutcome.Skipped
        } catch (e: Exception) {
            // This branch catches a JSONException from a malformed manifest and the
            // IllegalStateException readManifest throws when manifest.json is absent. Both reach
            // the screen as a RestoreFailure carrying their message.
            RestoreFailure(e.message ?: "manifest read failed")
        } finally {
            // This runs on every path, Cancelled and Skipped included, after the result has been
            // computed.
            stagingDir.deleteRecursively()
        }
    }

    /**
     * Restores the backup at [uri], opened with [password] when it is encrypted: stages and opens
     * it, extracts the sections selected in [include], copies the audio, imports each selected
     * section and, when [overwrite] is set, applies the manifest's settings over the ones already
     * there. Rows are merged into the existing ones, duplicates skipped. The summary names the
     * sections skipped for a newer schema, the counts of each step (by the label of its section)
     * and their sum. The staged files are deleted again on every path.
     */
    suspend fun importBackup(uri: Uri, include: BackupOptions, overwrite: Boolean, password: String): ImportSummary {
        // A staging failure throws IOException to the caller here, while inspect turns the same
        // failure into a RestoreFailure.
        val stagingDir = stageZipFile(uri) ?: throw IOException("Could not read the backup file")
        try {
            // Extraction goes under extract/ beside incoming.zip, so the finally block removes
            // both the archive and everything taken out of it.
            val extractDir = File(stagingDir, "extract").also { it.mkdirs() }
            // An empty password becomes null, so an unencrypted archive is opened without one.
            val manifest =
                ZipFile(File(stagingDir, "incoming.zip"), password.ifEmpty { null }?.toCharArray()).use { zip ->
                    val manifest = readManifest(zip)
                    // The manifest is read before anything is extracted. If it is missing or
                    // malformed, this throws and no file is extracted and no section is imported.
                    extractSelectedEntries(zip, extractDir, include)
                    manifest
                }
            Log.i(TAG, "import (overwrite=$overwrite) of a backup exported at ${manifest.exportedAtMs}")
            // This list collects the names of sections whose data file carries a schema newer than
            // 1. Each row importer appends to it.
            val newerSections = ArrayList<String>()
            // There is one entry per section that ran, in run order: the string resource id of the
            // section label paired with that section's counts.
            val rows = ArrayList<Pair<Int, ImportCounts>>()
            // Audio is staged before any row importer because notes and conversations translate
            // their stored audio file names through audio.audioMap. When audio is not selected,
            // the empty map makes those importers drop every audio reference.
            val audio =
                if (include.audioRecordings) {
                    stageAudioFiles(extractDir, System.currentTimeMillis()).also { rows += R.string.settings_backup_cat_audio_recordings to it.counts }
                } else {
                    AudioStageResult(emptyMap(), ImportCounts())
                }
            // Sections run in this fixed order. An exception from one importer stops all later
            // sections and propagates after cleanup, for example a JSONException from a malformed
            // file, or the require failure for a schema below 1.
            if (include.notes) rows += R.string.settings_backup_cat_notes to importNotes(extractDir, audio.audioMap, newerSections)
            if (include.codes) rows += R.string.settings_backup_cat_codes to importCodes(extractDir, newerSections)
            if (include.tasks) rows += R.string.settings_backup_cat_tasks to importTasks(extractDir, newerSections)
            if (include.conversations) {
                rows += R.string.settings_backup_cat_conversations to importConversations(extractDir, audio.audioMap, newerSections)
            }
            if (include.nluLearned) rows += R.string.settings_backup_cat_nlu_learned to importNluExamples(extractDir, newerSections)
            if (include.mcpServers) {
                rows += R.string.settings_backup_cat_mcp_servers to importMcpServers(extractDir, include.mcpAuthHeaders, newerSections)
            }
            // Reminders, app aliases and contact aliases come from the already parsed manifest,
            // not from extracted data files.
            if (include.reminders) rows += R.string.settings_backup_cat_reminders to importReminders(ArrayList(manifest.reminderPins))
            if (include.appAliases) rows += R.string.settings_backup_cat_app_aliases to mergeSettingsMap(manifest.appAliases)
            if (include.contactAliases) rows += R.string.settings_backup_cat_contact_aliases to resolveLookupKeys(manifest.contactAliases)
            // Settings are applied last, and only with overwrite. applySettings also checks the
            // per-group flags in include.
            if (overwrite) applySettings(manifest.settings, include)
            // The counts are summed field by field over every row. For example, notes with (3
            // inserted, 1 skipped, 0 failed) and codes with (2, 0, 1) add 5, 1 and 1 to the
            // starting ImportCounts().
            val total =
                rows.fold(ImportCounts()) { sum, (_, c) ->
                    ImportCounts(sum.inserted + c.inserted, sum.skipped + c.skipped, sum.failed + c.failed)
                }
            // The summary is returned from inside try, so the finally block still deletes the
            // staging directory after the summary is built.
            return ImportSummary(newerSections, total, rows)
        } finally {
            stagingDir.deleteRecursively()
        }
    }

    /**
     * Selective extraction: walk the central directory and extract only
     * the entries the user selected. The `manifest.json` entry is
     * mandatory; everything else follows the [options] flags.
     */
    fun extractSelectedEntries(model: ZipFile, destDir: File, options: BackupOptions) {
        // Every entry name is checked before any entry is written. A single name that resolves
        // outside destDir throws IOException and nothing is extracted. This check sits outside the
        // fallback below, so the fallback never runs for it.
        model.fileHeaders.forEach { entry -> requireInsideDir(destDir, entry.fileName) }
        runCatching {
            val destPath = destDir.absolutePath
            // Entries for which isSelected returns false are not written. Their importer then
            // finds no file and returns ImportCounts().
            model.fileHeaders.forEach { entry ->
                if (isSelected(options, entry.fileName)) {
                    model.extractFile(entry, destPath)
                }
            }
        }.onFailure { t ->
            // Fall back to a full extract on selective-extraction issues.
            // The importers still filter what they import.
            Log.w(TAG, "selective extract failed; falling back to extractAll", t)
            // The fallback writes every entry, selected or not. If it also fails, its exception is
            // rethrown to the caller.
            runCatching { model.extractAll(destDir.absolutePath) }
                .onFailure { throw it }
        }
    }

    /**
     * Throws IOException when entryPath, resolved against destDir, lands outside destDir.
     */
    private fun requireInsideDir(destDir: File, entryPath: String) {
        // canonicalFile resolves ".", ".." and symlinks. For example, "audio/../../x" ends up in
        // the parent of destDir and fails the check below.
        val base = destDir.canonicalFile
        val target = File(base, entryPath).canonicalFile
        // Path.startsWith compares whole name elements, not characters. With base /c/extract,
        // /c/extract/data/notes.json passes while /c/extract2/x does not.
        if (!target.toPath().startsWith(base.toPath())) {
            throw IOException("Backup entry points outside the extraction directory: $entryPath")
        }
    }

    /**
     * Decides per entry name whether it is extracted. manifest.json always is, each known data
     * file follows its section flag, and anything under audio/ follows audioRecordings. Any other
     * name is extracted. For example, with notes off, "data/notes.json" gives false and
     * "data/other.json" gives true.
     */
    fun isSelected(options: BackupOptions, entryPath: String): Boolean = when {
        entryPath == "manifest.json" -> true
        entryPath == "data/notes.json" -> options.notes
        entryPath == "data/tasks.json" -> options.tasks
        entryPath == "data/codes.json" -> options.codes
        entryPath == "data/conversations.json" -> options.conversations
        entryPath == "data/nlu.json" -> options.nluLearned
        entryPath == "data/mcp_servers.json" -> options.mcpServers
        entryPath.startsWith("audio/") -> options.audioRecordings
        else -> true
    }

    // ── Manifest + audio staging ──────────────────────────────────────────

    @Throws(IOException::class, JSONException::class)
    fun readManifest(model: ZipFile): BackupManifest {
        // error() throws IllegalStateException, which is not one of the declared exceptions.
        // inspect still catches it through its general Exception branch.
        val mfEntry = model.getFileHeader("manifest.json") ?: error("Backup is missing manifest.json")
        // The whole manifest is read as text, and the stream is closed before parsing starts.
        val text = model.getInputStream(mfEntry).bufferedReader().use { it.readText() }
        // The whole manifest becomes one BackupManifest. The selected object maps to
        // BackupOptions: when it is absent the result is BackupOptions.DEFAULT; when it is
        // present, each missing section flag defaults to true and each secret flag to false.
        val obj = JSONObject(text)
        // getJSONObject, getInt and getLong throw JSONException when their key is absent. So
        // prefs, data_schemas, stats, schema and exported_at_ms must exist, while every opt-read
        // value falls back to the default written next to it.
        val prefs = obj.getJSONObject("prefs")
        val notesPref = prefs.optJSONObject("wristotle_notes")
        val convPref = prefs.optJSONObject("wristotle_conversation_settings")
        // Fall back to the "conversation_audio" section key when the
        // "audio_recordings" one is absent.
        val audioPref =
            prefs.optJSONObject("wristotle_audio_recordings")
                ?: prefs.optJSONObject("wristotle_conversation_audio")
        val nluPref = prefs.optJSONObject("wristotle_nlu_settings")
        val diagPref = prefs.optJSONObject("wristotle_diagnostics")
        val whisperPref = prefs.optJSONObject("whisper_models")
        val nluModelPref = prefs.optJSONObject("nlu_models")
        // The notes, conversations and nlu schema versions are required. tasks, mcp_servers and
        // codes become null when the archive lacks them.
        val schemas = obj.getJSONObject("data_schemas")
        val stats = obj.getJSONObject("stats")
        // Absent optional arrays and objects are replaced by empty ones, giving empty pins,
        // aliases and contacts rather than null.
        val pins = obj.optJSONArray("reminder_pins") ?: JSONArray()
        val aliases = obj.optJSONObject("app_aliases") ?: JSONObject()
        val contacts = obj.optJSONArray("contact_aliases") ?: JSONArray()
        return BackupManifest(
            schema = obj.getInt("schema"),
            exportedAtMs = obj.getLong("exported_at_ms"),
            appVersionName = obj.optString("app_version_name", ""),
            appVersionCode = obj.optInt("app_version_code", 0),
            androidSdk = obj.optInt("android_sdk", 0),
            deviceModel = obj.optString("device_model", ""),
            encrypted = obj.optBoolean("encrypted", false),
            includeAudio = obj.optBoolean("include_audio", false),
            schemas =
                CountsSummary(
                    notes = schemas.getInt("notes"),
                    tasks =
                        if (schemas.has("tasks")) {
                            schemas.getInt("tasks")
                        } else {
                            null
                        },
                    conversations = schemas.getInt("conversations"),
                    nlu = schemas.getInt("nlu"),
                    mcpServers =
                        if (schemas.has("mcp_servers")) {
                            schemas.getInt("mcp_servers")
                        } else {
                            null
                        },
                    codes =
                        if (schemas.has("codes")) {
                            schemas.getInt("codes")
                        } else {
                            null
                        },
                ),
            stats =
                StatsSummary(
                    notes = stats.optInt("notes", 0),
                    tasks = stats.optInt("tasks", 0),
                    conversations = stats.optInt("conversations", 0),
                    nluLearned = stats.optInt("nlu_learned", 0),
                    reminders = stats.optInt("reminders", 0),
                    aliases = stats.optInt("aliases", 0),
                    contactAliases = stats.optInt("contact_aliases", 0),
                    mcpServers = stats.optInt("mcp_servers", 0),
                    codes = stats.optInt("codes", 0),
                ),
            settings =
                SettingsPayload(
                    notes = notesPref?.let { SettingsNotes(it.optInt("keep_last", 0), it.optString("append_audio_mode", "MERGE")) },
                    conversation = convPref?.let { ConvSettings(it.optInt("retention_days", 10)) },
                    audioRecordings = audioPref?.let { AudioSettings(it.optBoolean("capture_enabled", false)) },
                    nlu = nluPref?.let { NluSettings(it.optBoolean("learning_enabled", true)) },
                    diagnostics =
                        diagPref?.let {
                            DiagSettings(
                                redactPii = it.optBoolean("redact_pii", true),
                                includeAudio = it.optBoolean("include_audio", false),
                            )
                        },
                    whisperModel =
                        whisperPref?.let {
                            // optString without a default returns "" for a missing key, so both a
                            // missing and an empty active_model_id become a null id.
                            ModelSettings(it.optString("active_model_id").takeIf { id -> id.isNotEmpty() })
                        },
                    nluModel =
                        nluModelPref?.let {
                            ModelSettings(it.optString("active_model_id").takeIf { id -> id.isNotEmpty() })
                        },
                    reminders =
                        prefs.optJSONObject("wristotle_reminder_settings")?.let {
                            ReminderDefaults(
                                defaultOffsetMin = it.optInt("default_offset_min", 0),
                                defaultIntervalMin = it.optInt("default_interval_min", 10),
                                defaultMaxAttempts = it.optInt("default_max_attempts", 5),
                            )
                        },
                    notifLog =
                        prefs.optJSONObject("wristotle_notif_log_settings")?.let { nl ->
                            val sections = nl.optJSONArray("disabled_sections") ?: JSONArray()
                            NotifLogSettings(
                                enabled = nl.optBoolean("enabled", false),
                                disabledSections = (0 until sections.length()).map { sections.getString(it) },
                            )
                        },
                    weather =
                        prefs.optJSONObject("weather_settings")?.let { w ->
                            WeatherSettings(
                                unit = w.optString("unit", "CELSIUS"),
                                provider = w.optString("provider", "OPEN_METEO"),
                                apiKey = w.optString("api_key").takeIf { it.isNotEmpty() },
                            )
                        },
                    askAgent =
                        prefs.optJSONObject("ask_agent_settings")?.let { agent ->
                            AgentSettings(
                                provider = agent.optString("provider", "ANTHROPIC"),
                                anthropicModel = agent.optString("anthropic_model", ""),
                                openAiEndpoint = agent.optString("openai_endpoint", ""),
                                openAiModel = agent.optString("openai_model", ""),
                                systemPrompt = agent.optString("system_prompt", ""),
                                anthropicApiKey = agent.optString("anthropic_api_key").takeIf { it.isNotEmpty() },
                                openAiApiKey = agent.optString("openai_api_key").takeIf { it.isNotEmpty() },
                                anthropicWebSearch = agent.optBoolean("anthropic_web_search", false),
                                responseTimeoutSec = agent.optInt("response_timeout_sec", 14),
                                pipelineMode = agent.optString("agent_routing_mode", "OFF"),
                                agentHistoryTurns = agent.optInt("history_turns", 5),
                                contextIdleSec = agent.optInt("context_idle_sec", 300),
                                resetKeywords = agent.optString("reset_keywords", ""),
                                customHeaders = agent.optString("custom_headers").takeIf { it.isNotEmpty() },
                            )
                        },
                    homeAssistant =
                        prefs.optJSONObject("home_assistant_settings")?.let { h ->
                            val triggers = h.optJSONArray("custom_triggers") ?: JSONArray()
                            HaSettings(
                                baseUrl = h.optString("base_url", ""),
                                language = h.optString("language", "en"),
                                responseTimeoutSec = h.optInt("response_timeout_sec", 10),
                                customTriggers = (0 until triggers.length()).map { triggers.getString(it) },
                                token = h.optString("token").takeIf { it.isNotEmpty() },
                            )
                        },
                    sttProvider =
                        prefs.optJSONObject("stt_provider_settings")?.let { s ->
                            SttSettings(
                                mode = s.optString("mode", "LOCAL_ONLY"),
                                httpBaseUrl = s.optString("http_base_url", ""),
                                httpModel = s.optString("http_model", ""),
                                httpApiKey = s.optString("http_api_key").takeIf { it.isNotEmpty() },
                            )
                        },
                    ttsProvider =
                        prefs.optJSONObject("tts_provider_settings")?.let { t ->
                            TtsSettings(
                                enabled = t.optBoolean("enabled", false),
                                mode = t.optString("mode", "LOCAL_ONLY"),
                                httpBaseUrl = t.optString("http_base_url", ""),
                                httpModel = t.optString("http_model", ""),
                                httpVoice = t.optString("http_voice", ""),
                                intentsEnabled = t.optString("intents_enabled", ""),
                                httpApiKey = t.optString("http_api_key").takeIf { it.isNotEmpty() },
                            )
                        },
                    sports =
                        prefs.optJSONObject("sport_settings")?.let { sj ->
                            val favs = sj.optJSONArray("favorites") ?: JSONArray()
                            // Missing preferred or excluded arrays give empty lists. applySettings
                            // treats an empty preferred list and an empty excluded list
                            // differently.
                            val preferred = sj.optJSONArray("preferred_sports") ?: JSONArray()
                            val excluded = sj.optJSONArray("excluded_sports") ?: JSONArray()
                            SportSettings(
                                favorites =
                                    (0 until favs.length()).mapNotNull { i ->
                                        val entry = favs.optJSONObject(i) ?: return@mapNotNull null
                                        // A favorite is dropped when it is not an object or has no
                                        // non-empty id. Kept favorites take name, sport and league
                                        // as written, with "" for missing ones.
                                        val id = entry.optString("id").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                                        TeamLookup(
                                            id = id,
                                            name = entry.optString("name"),
                                            sport = entry.optString("sport"),
                                            league = entry.optString("league"),
                                        )
                                    },
                                preferredSports = (0 until preferred.length()).map { preferred.getString(it) },
                                excludedSports = (0 until excluded.length()).map { excluded.getString(it) },
                            )
                        },
                    cards =
                        prefs.optJSONObject("cards")?.let { c ->
                            val arr = c.optJSONArray("disabled") ?: JSONArray()
                            // A cards object without a disabled array gives an empty list.
                            CardSettings((0 until arr.length()).map { arr.getString(it) })
                        },
                    timer =
                        prefs.optJSONObject("timer")?.let { t ->
                            TimerSettings(t.optBoolean("on_watch", false))
                        },
                ),
            reminderPins =
                (0 until pins.length()).map { i ->
                    val p = pins.getJSONObject(i)
                    // Each pin must be an object with an id, or getJSONObject/getString throws and
                    // the manifest read fails. A pin with time_ms gets that time; without it the
                    // time is null.
                    ReminderRow(
                        clientRequestId = p.getString("id"),
                        title = p.optString("title", ""),
                        timeMs = if (p.has("time_ms")) p.getLong("time_ms") else null,
                        isPersistent = p.optBoolean("is_persistent", false),
                        attemptsRemaining = p.optInt("attempts_remaining", 0),
                    )
                },
            appAliases = aliases.keys().asSequence().toList().associateWith { aliases.getString(it) },
            contactAliases =
                (0 until contacts.length())
                    .mapNotNull { i ->
                        val c = contacts.optJSONObject(i) ?: return@mapNotNull null
                        // A contact alias is dropped when phrase, lookup_key or number is missing
                        // or empty; name may be empty. When two entries share a phrase, toMap
                        // keeps the later one.
                        val phrase = c.optString("phrase").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                        val lookupKey = c.optString("lookup_key").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                        val number = c.optString("number").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                        phrase to
                            LookupEntry(
                                lookupKey = lookupKey,
                                displayName = c.optString("name"),
                                number = number,
                            )
                    }.toMap(),
            selection =
                obj.optJSONObject("selected")?.let { sel ->
                    BackupOptions(
                        notes = sel.optBoolean("notes", true),
                        codes = sel.optBoolean("codes", true),
                        tasks = sel.optBoolean("tasks", true),
                        conversations = sel.optBoolean("conversations", true),
                        reminders = sel.optBoolean("reminders", true),
                        nluLearned = sel.optBoolean("nlu_learned", true),
                        appAliases = sel.optBoolean("app_aliases", true),
                        contactAliases = sel.optBoolean("contact_aliases", true),
                        audioRecordings = sel.optBoolean("audio_recordings", true),
                        appPreferences = sel.optBoolean("app_preferences", true),
                        weatherSettings = sel.optBoolean("weather_settings", true),
                        mcpServers = sel.optBoolean("mcp_servers", true),
                        askAgentSetup = sel.optBoolean("ask_agent_setup", true),
                        homeAssistantSetup = sel.optBoolean("home_assistant_setup", true),
                        sttProviderSetup = sel.optBoolean("stt_provider_setup", true),
                        ttsProviderSetup = sel.optBoolean("tts_provider_setup", true),
                        sportSettings = sel.optBoolean("sport_settings", true),
                        weatherApiKey = sel.optBoolean("weather_api_key", false),
                        mcpAuthHeaders = sel.optBoolean("mcp_auth_headers", false),
                        askAgentApiKeys = sel.optBoolean("ask_agent_api_keys", false),
                        homeAssistantToken = sel.optBoolean("home_assistant_token", false),
                        sttProviderApiKey = sel.optBoolean("stt_provider_api_key", false),
                        ttsProviderApiKey = sel.optBoolean("tts_provider_api_key", false),
                    )
                } ?: BackupOptions.DEFAULT,
        )
    }

    /**
     * Copies extracted audio from audio/notes and audio/conversation into the app's two audio
     * stores. It returns a map from each archived file name to the absolute path that now holds
     * it, plus counts: copies as inserted, files already present as skipped, and failed copies. ts
     * is the suffix used for renamed files.
     */
    fun stageAudioFiles(
        extractDir: File,
        ts: Long,
    ): AudioStageResult {
        // The map is keyed by bare file name across both folders. A name found in both folders
        // therefore maps to the path written during the conversation pass, which runs second.
        val map = mutableMapOf<String, String>()
        var matched = 0
        var copied = 0
        var failed = 0
        // Notes audio.
        val notesIn = File(extractDir, "audio/notes")
        // Both destination directories are created up front, even when the archive holds no audio.
        val notesOut = app.notesAudioStore.dir.also { it.mkdirs() }
        // Conversation audio.
        val convIn = File(extractDir, "audio/conversation")
        val convOut = app.conversationAudioStore.dir.also { it.mkdirs() }

        // This local function shares the map and the three counters with the enclosing call.
        fun copyAudioDirectory(
            src: File,
            dst: File,
        ) {
            // A missing source folder, for example when the archive has no audio of that kind,
            // adds nothing and changes no count.
            if (!src.exists() || !src.isDirectory) return
            (src.listFiles() ?: emptyArray()).forEach { file ->
                if (!file.isFile) return@forEach
                // Idempotency: if the destination already has an identical
                // file (same size and first 1 KB), keep the existing one and
                // map to it instead of creating a duplicate.
                val existing = File(dst, file.name)
                // An existing file that passes filesMatch is treated as the same recording. It is
                // not copied again, and rows referencing this name will point at the existing
                // file.
                if (existing.exists() && filesMatch(file, existing)) {
                    map[file.name] = existing.absolutePath
                    matched++
                    return@forEach
                }
                // Collision: append the import timestamp to the file name.
                val target =
                    if (existing.exists() && !filesMatch(file, existing)) {
                        // Example of a rename with ts 123: "memo.m4a" becomes
                        // "memo-imported-123.m4a", "notes" (no dot) becomes "notes-imported-123",
                        // and ".hidden" (dot at index 0) becomes ".hidden-imported-123".
                        val dot = file.name.lastIndexOf('.')
                        val base = if (dot > 0) file.name.substring(0, dot) else file.name
                        val ext = if (dot > 0) file.name.substring(dot) else ""
                        File(dst, "$base-imported-$ts$ext")
                    } else {
                        File(dst, file.name)
                    }
                runCatching {
                    // overwrite = false makes copyTo throw when the target already exists. That
                    // file is then counted as failed and gets no map entry, so rows referencing it
                    // lose that audio.
                    file.copyTo(target, overwrite = false)
                    map[file.name] = target.absolutePath
                    copied++
                }.onFailure { t ->
                    Log.w(TAG, "audio copy ${file.name} failed", t)
                    failed++
                }
            }
        }

        // The notes folder is processed before the conversation folder, and this order decides
        // which path wins for a name present in both.
        copyAudioDirectory(notesIn, notesOut)
        copyAudioDirectory(convIn, convOut)
        // The matched count goes into the second (skipped) slot of ImportCounts.
        return AudioStageResult(map, ImportCounts(copied, matched, failed))
    }

    /**
     * Files of different length never match. Files of equal length match when their first 1024
     * bytes agree, so two recordings of equal size that differ only after the first KB count as
     * identical.
     */
    fun filesMatch(
        a: File,
        b: File,
    ): Boolean {
        if (a.length() != b.length()) return false
        // Both buffers start zeroed, so for a 300-byte pair the untouched tails are equal and only
        // the bytes that were read decide the result.
        val bufA = ByteArray(1024)
        val bufB = ByteArray(1024)
        a.inputStream().use { it.read(bufA) }
        b.inputStream().use { it.read(bufB) }
        return bufA.contentEquals(bufB)
    }

    // ── Per-section importers ─────────────────────────────────────────────

    /**
     * Idempotency rule for every row-level importer: a row is a duplicate
     * when its content fingerprint already matches an existing row (or an
     * earlier row of the same import). Per-importer fingerprint shapes:
     *
     * - notes: (created_at_ms, body)
     * - codes: (format, data)
     * - tasks: (created_at_ms, text)
     * - conversations: (timestamp_ms, user_query, response_text)
     * - NLU examples: normalized_text
     * - MCP servers: (name, url)
     *
     * A file with a schema newer than 1 is skipped and its section name is
     * added to the given list.
     */
    suspend fun importNotes(extractDir: File, audioMap: Map<String, String>, importedSections: ArrayList<String>): ImportCounts {
        // A missing notes file, for example because notes were not extracted, gives ImportCounts()
        // without touching the database.
        val f = File(extractDir, "data/notes.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        // getInt throws when schema is absent, and that exception ends the whole importBackup run.
        val schema = obj.getInt("schema")
        // A file with a newer schema is reported by name through importedSections, and none of its
        // rows are parsed.
        if (schema > 1) {
            importedSections += "notes"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        val isoRows = (0 until rows.length()).map { i ->
            val n = rows.getJSONObject(i)
            // This check sits inside the row loop. A schema of 0 or less throws
            // IllegalArgumentException on the first row and aborts the import, while a file with
            // no rows passes.
            require(schema == 1) { "Unsupported NoteJson schema $schema (max 1)" }
            // Try the filename array first; fall back to the single-name key.
            val filenameList: List<String> = n.optJSONArray("audio_filenames")?.let { arr ->
                (0 until arr.length()).mapNotNull { j ->
                    arr.optString(j).takeIf { it.isNotEmpty() }
                }
            } ?: run {
                // The single-name key is used only when audio_filenames is absent. An
                // audio_filenames array that is present but empty gives no names at all.
                val legacyName = n.optString("audio_filename")
                if (legacyName.isNotEmpty()) listOf(legacyName) else emptyList()
            }
            // Several audio names are stored in one string joined with U+001F. When there are no
            // names, the field is null.
            NoteRow(
                id = n.optLong("id", 0L),
                body = n.optString("body", ""),
                createdAtMs = n.optLong("created_at_ms", 0L),
                source = n.optString("source", "unknown"),
                audioFilenames = if (filenameList.isEmpty()) null else filenameList.joinToString("\u001F"),
            )
        }.map { row ->
            val remapped =
                (row.audioFilenames?.takeIf { it.isNotEmpty() }?.split('\u001F') ?: emptyList())
                    .filter { it.isNotEmpty() }
                    .mapNotNull { audioMap[it] }
            // Each archived name is replaced by its new path from audioMap, and names missing from
            // the map are dropped. For example, "a.m4a" and "b.m4a" with only a.m4a staged leave
            // just a.m4a's new path. If none remain, the field is null.
            row.copy(audioFilenames = if (remapped.isEmpty()) null else remapped.joinToString("\u001F"))
        }
        val dao = app.notesDatabase.noteDao()
        val existing = dao.getAll()
        // The fingerprint key is createdAtMs and body joined with U+001F, built the same way for
        // stored and incoming notes.
        val existingFingerprints = existing.map { "${it.createdAtMs}\u001F${it.body}" }.toHashSet()
        // HashSet.add returns false for a key already present. This filter therefore drops rows
        // matching a stored note and also later rows repeating an earlier row of the same file.
        // For example, three rows, two of them identical, against an empty table give 2 fresh rows
        // and 1 skipped.
        val freshRows =
            isoRows.filter { row ->
                existingFingerprints.add("${row.createdAtMs}\u001F${row.body}")
            }
        val skipped = isoRows.size - freshRows.size
        var inserted = 0
        var failed = 0
        // Insert one row at a time so a single SQL failure can't take
        // out the rest.
        for (row in freshRows) {
            // The archived id is replaced by 0 for each insert. The duplicate check above works on
            // content only, never on ids.
            runCatching { dao.insert(row.copy(id = 0L)) }
                .onSuccess { inserted++ }
                .onFailure { t ->
                    Log.w(TAG, "note insert failed", t)
                    failed++
                }
        }
        // Returns the three counts, and their sum equals the number of rows in the file.
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * Follows the same flow as importNotes, with two differences: there is no audio, and rows are
     * inserted with their archived id string (itemId) unchanged.
     */
    suspend fun importCodes(extractDir: File, importedSections: MutableList<String>): ImportCounts {
        val f = File(extractDir, "data/codes.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        val schema = obj.getInt("schema")
        if (schema > 1) {
            importedSections += "codes"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        val entries =
            (0 until rows.length()).map { i ->
                val n = rows.getJSONObject(i)
                // The same check as for notes: a schema below 1 fails on the first row.
                require(schema == 1) { "Unsupported CodeJson schema $schema (max 1)" }
                CodeRow(
                    itemId = n.optString("id", ""),
                    label = n.optString("label", ""),
                    alias = n.optString("alias", ""),
                    format = n.optString("format", ""),
                    data = n.optString("data", ""),
                    createdAtMs = n.optLong("created_at_ms", 0L),
                )
            }
        val dao = app.codesDb.codeDao()
        val existing = dao.getAll()
        // Idempotency on (format, data): duplicate restore is purely a
        // content match.
        val existingFingerprints = existing.map { "${it.format}\u0000${it.data}" }.toHashSet()
        // U+0000 separates format and data. Two codes with the same format but different data are
        // both kept, while a repeat of both is skipped.
        val freshEntries = entries.filter { existingFingerprints.add("${it.format}\u0000${it.data}") }
        val skipped = entries.size - freshEntries.size
        var inserted = 0
        var failed = 0
        for (row in freshEntries) {
            runCatching { dao.insert(row) }.onSuccess { inserted++ }
                .onFailure { t ->
                    Log.w(TAG, "code insert failed", t)
                    failed++
                }
        }
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * Follows the same flow as importNotes for task rows.
     */
    suspend fun importTasks(extractDir: File, importedSections: MutableList<String>): ImportCounts {
        val f = File(extractDir, "data/tasks.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        val schema = obj.getInt("schema")
        if (schema > 1) {
            importedSections += "tasks"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        val tasks =
            (0 until rows.length()).map { i ->
                val n = rows.getJSONObject(i)
                // A schema below 1 fails on the first row, as for the other sections.
                require(schema == 1) { "Unsupported TaskJson schema $schema (max 1)" }
                // completed_at_ms is read only when the key exists; otherwise the completion time
                // stays null.
                Task(
                    id = n.optLong("id", 0L),
                    text = n.optString("text", ""),
                    completed = n.optBoolean("completed", false),
                    createdAtEpochMs = n.optLong("created_at_ms", 0L),
                    completedAtEpochMs = if (n.has("completed_at_ms")) n.getLong("completed_at_ms") else null,
                    source = n.optString("source", "unknown"),
                )
            }
        val dao = app.tasksDatabase.taskDao()
        val existing = dao.getAll()
        // Same fingerprint shape as notes: (created_at_ms, text).
        val existingFingerprints = existing.map { "${it.createdAtMs}\u001F${it.text}" }.toHashSet()
        // add() returning false drops tasks already stored and tasks repeated within the file, and
        // both kinds are counted as skipped.
        val freshTasks =
            tasks.filter { t ->
                existingFingerprints.add("${t.createdAtMs}\u001F${t.text}")
            }
        val skipped = tasks.size - freshTasks.size
        var inserted = 0
        var failed = 0
        // Every field except the id is copied into a new Task, so the database assigns the row's
        // id.
        for (t in freshTasks) {
            // Reset the auto-id and re-insert.
            runCatching { dao.insert(Task(id = 0L, text = t.text, completed = t.completed, createdAtEpochMs = t.createdAtEpochMs, completedAtEpochMs = t.completedAtEpochMs, source = t.source)) }
                .onSuccess { inserted++ }
                .onFailure { e ->
                    Log.w(TAG, "task insert failed", e)
                    failed++
                }
        }
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * Follows the same flow as importNotes, with one audio file name per conversation row.
     */
    suspend fun importConversations(extractDir: File, audioMap: Map<String, String>, importedSections: MutableList<String>): ImportCounts {
        val f = File(extractDir, "data/conversations.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        val schema = obj.getInt("schema")
        if (schema > 1) {
            importedSections += "conversations"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        // After parsing, a stored audio file name is replaced by its new path from audioMap. If
        // that audio was not staged, the name becomes null.
        val entries =
            (0 until rows.length()).map { i ->
                val n = rows.getJSONObject(i)
                // A schema below 1 fails on the first row.
                require(schema == 1) { "Unsupported ConversationEntryJson schema $schema (max 1)" }
                // The optional numeric fields are null both when their key is missing and when it
                // holds JSON null. nlu_intent and audio_filename become null when they are empty.
                ConversationRow(
                    id = n.optLong("id", 0L),
                    timestampMs = n.optLong("timestamp_ms", 0L),
                    userQuery = n.optString("user_query", ""),
                    responseText = n.optString("response_text", ""),
                    handler = n.optString("handler", "unknown"),
                    requiresCompanion = n.optBoolean("requires_companion", false),
                    success = n.optBoolean("success", true),
                    audioDurationMs = if (n.has("audio_duration_ms") && !n.isNull("audio_duration_ms")) n.getLong("audio_duration_ms") else null,
                    inferenceDurationMs = if (n.has("inference_duration_ms") && !n.isNull("inference_duration_ms")) n.getLong("inference_duration_ms") else null,
                    audioCtx = if (n.has("audio_ctx") && !n.isNull("audio_ctx")) n.getInt("audio_ctx") else null,
                    sttConfidence = if (n.has("confidence") && !n.isNull("confidence")) n.getDouble("confidence").toFloat() else null,
                    nluIntent = n.optString("nlu_intent").takeIf { it.isNotEmpty() },
                    nluConfidence =
                        if (n.has("nlu_confidence") && !n.isNull("nlu_confidence")) {
                            n.getDouble("nlu_confidence").toFloat()
                        } else {
                            null
                        },
                    audioFilename = n.optString("audio_filename").takeIf { it.isNotEmpty() },
                )
            }.map { row ->
                row.audioFilename?.let { old ->
                    row.copy(audioFilename = audioMap[old])
                } ?: row
            }
        val dao = app.conversationDatabase.conversationDao()
        val existing = dao.getAll()
        // Idempotency on (timestamp_ms, user_query, response_text).
        val existingFingerprints = existing.map { "${it.timestampMs}\u001F${it.userQuery}\u001F${it.responseText}" }.toHashSet()
        // As with notes, this filter also drops a conversation that repeats an earlier one in the
        // same file.
        val freshRows =
            entries.filter { c ->
                existingFingerprints.add("${c.timestampMs}\u001F${c.userQuery}\u001F${c.responseText}")
            }
        val skipped = entries.size - freshRows.size
        var inserted = 0
        var failed = 0
        for (row in freshRows) {
            // Zero the id so the row gets a fresh auto-id.
            runCatching { dao.insert(row.copy(id = 0L)) }
                .onSuccess { inserted++ }
                .onFailure { t ->
                    Log.w(TAG, "conversation insert failed", t)
                    failed++
                }
        }
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * hadSecrets receives include.mcpAuthHeaders and decides whether auth headers survive the
     * import.
     */
    suspend fun importMcpServers(
        extractDir: File,
        hadSecrets: Boolean,
        importedSections: MutableList<String>,
    ): ImportCounts {
        val f = File(extractDir, "data/mcp_servers.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        val schema = obj.getInt("schema")
        if (schema > 1) {
            importedSections += "mcp_servers"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        val entries =
            (0 until rows.length()).map { i ->
                val n = rows.getJSONObject(i)
                require(schema == 1) { "Unsupported McpServerJson schema $schema (max 1)" }
                // The id is set to 0 while parsing, since archived ids are never used.
                McpServer(
                    id = 0L,
                    name = n.optString("name", ""),
                    url = n.optString("url", ""),
                    streamable = n.optBoolean("streamable", true),
                    authHeader = n.optString("auth_header").takeIf { it.isNotEmpty() },
                    enabled = n.optBoolean("enabled", true),
                )
            }
        val repo = app.mcpServerRepository
        val existing = repo.getAll()
        // Without the auth-header flag, every header is cleared before insert, so imported servers
        // carry no header at all.
        val toCheck =
            if (hadSecrets) {
                entries
            } else {
                entries.map { it.copy(authHeader = null) }
            }
        // Idempotency on (name, url): a duplicate (name, url) is treated
        // as the same endpoint even when authHeader differs.
        val existingKeys = existing.map { it.name to it.url }.toHashSet()
        // For example, two incoming servers with the same name and url but different headers give
        // one insert and one skip.
        val fresh = toCheck.filter { existingKeys.add(it.name to it.url) }
        // toCheck has the same size as entries, so the skipped count does not depend on the header
        // choice.
        val skipped = entries.size - fresh.size
        var inserted = 0
        var failed = 0
        for (s in fresh) {
            runCatching { repo.insert(s.copy(id = 0L)) }
                .onSuccess { inserted++ }
                .onFailure { t ->
                    Log.w(TAG, "mcp server insert failed", t)
                    failed++
                }
        }
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * Follows the same flow as importNotes for learned NLU examples.
     */
    suspend fun importNluExamples(extractDir: File, importedSections: MutableList<String>): ImportCounts {
        val f = File(extractDir, "data/nlu.json")
        if (!f.exists()) return ImportCounts()
        val obj = JSONObject(f.readText())
        val schema = obj.getInt("schema")
        if (schema > 1) {
            importedSections += "nlu"
            return ImportCounts()
        }
        val rows = obj.getJSONArray("rows")
        val entries =
            (0 until rows.length()).map { i ->
                val r = rows.getJSONObject(i)
                // A schema below 1 fails on the first row.
                require(schema == 1) { "Unsupported ExampleEntryJson schema $schema (max 1)" }
                // When fields are missing, source defaults to "learned" and usage_count to 1.
                ExampleRow(
                    id = r.optLong("id", 0L),
                    intent = r.optString("intent", ""),
                    rawText = r.optString("raw_text", ""),
                    normalizedText = r.optString("normalized_text", ""),
                    source = r.optString("source", "learned"),
                    addedAtMs = r.optLong("added_at_ms", 0L),
                    usageCount = r.optInt("usage_count", 1),
                )
            }
        val dao = app.nluDatabase.exampleDao()
        val existing = dao.getAll()
        // Idempotency on normalized_text.
        val existingKeys = existing.map { it.normalizedText }.toHashSet()
        // The key is the normalized text alone. An incoming example with the same text but a
        // different intent is skipped.
        val fresh = entries.filter { existingKeys.add(it.normalizedText) }
        val skipped = entries.size - fresh.size
        var inserted = 0
        var failed = 0
        for (row in fresh) {
            runCatching { dao.insert(row.copy(id = 0L)) }
                .onSuccess { inserted++ }
                .onFailure { t ->
                    Log.w(TAG, "nlu insert failed", t)
                    failed++
                }
        }
        return ImportCounts(inserted, skipped, failed)
    }

    /**
     * Merges imported contact aliases, keyed by phrase, into the stored ones. An empty import
     * returns early and leaves the store untouched.
     */
    fun resolveLookupKeys(imported: Map<String, LookupEntry>): ImportCounts {
        if (imported.isEmpty()) return ImportCounts()
        val store = app.contactAliasStore
        val perProvider = store.loadContactAliases()
        var inserted = 0
        var skipped = 0
        // plus lets imported entries replace stored ones with the same phrase. For example, stored
        // {"mom"→A} and imported {"mom"→B, "dad"→C} give {"mom"→B, "dad"→C}.
        val merged =
            perProvider
                .plus(imported)

        // For every entry whose lookup key doesn't resolve on this device,
        // look up a local key by display name, then by number; if neither
        // is found, keep the entry as-is.
        val rewritten =
            merged.mapValues { (_, entry) ->
                if (isLookupKeyResolvable(entry.lookupKey)) {
                    // Stored entries pass through the same lookup check as imported ones, so a
                    // restore can also change their keys.
                    entry
                } else {
                    findLookupKeyByName(entry.displayName)?.let { fresh ->
                        entry.copy(lookupKey = fresh)
                    } ?: findLookupKeyByNumber(entry.number)?.let { fresh ->
                        entry.copy(lookupKey = fresh)
                    } ?: entry
                }
            }

        // The whole rewritten map is saved in one call while holding the store's lock.
        synchronized(store.lock) { store.saveContactAliases(rewritten) }
        // Counting is against the map loaded before the merge. A phrase that was already stored
        // counts as skipped even though its entry was replaced, a new phrase counts as inserted,
        // and no failed count is passed.
        for (key in imported.keys) {
            if (key in perProvider) skipped++ else inserted++
        }
        return ImportCounts(inserted, skipped)
    }

    fun importReminders(reminderPins: ArrayList<ReminderRow>): ImportCounts {
        if (reminderPins.isEmpty()) return ImportCounts()
        // A new PinAliasStore is built from the application context on each call.
        val store = PinAliasStore(app.applicationContext)
        val existing = store.loadPins()
        val incoming =
            reminderPins.map {
                // The optional time is carried into timeIso exactly as it is.
                PinRecord(
                    clientRequestId = it.clientRequestId,
                    title = it.title,
                    timeIso = it.timeMs,
                    isPersistent = it.isPersistent,
                    attemptsRemaining = it.attemptsRemaining,
                )
            }
        // Dedupe incoming pins by (title, time); existing pins are all kept.
        val seen = existing.map { "${it.title}\u001F${it.timeIso ?: ""}" }.toMutableSet()
        val combined = ArrayList(existing)
        for (pin in incoming) {
            // A missing time becomes "" in the key. For example, with a stored ("Pills", null), an
            // incoming ("Pills", null) is dropped and an incoming ("Pills", 5000) is added.
            if (seen.add("${pin.title}\u001F${pin.timeIso ?: ""}")) {
                combined.add(pin)
            }
        }
        // Keep at most 10 pins.
        synchronized(store.lock) { store.savePins(combined.take(10)) }
        // newCount counts the pins appended to combined, and the rest of the incoming list is
        // reported as skipped. For example, 4 incoming pins with 1 duplicate give (3, 1).
        val newCount = combined.size - existing.size
        return ImportCounts(newCount, reminderPins.size - newCount)
    }

    /**
     * Merges the app alias map. An empty import returns early without loading or saving anything.
     */
    fun mergeSettingsMap(imported: Map<String, String>): ImportCounts {
        if (imported.isEmpty()) return ImportCounts()
        val existing = app.appAliasStore.load()
        val added = imported.keys - existing.keys
        // Keys present on both sides are reported in the skipped slot even though their values are
        // replaced. For example, stored {a, b} and imported {b, c} give added 1 (c), overwritten 1
        // (b), and the merged map a, imported b, c.
        val overwritten = imported.keys intersect existing.keys
        val merged = existing + imported // imports win on conflict
        val store = app.appAliasStore
        synchronized(store.lock) { store.save(merged) }
        return ImportCounts(added.size, overwritten.size)
    }

    /**
     * Each settings group is applied only when its option flag is set and the manifest carried
     * that section; a null section leaves the current settings untouched. Secret values such as
     * keys and tokens also need their own flag, checked inside their group.
     */
    fun applySettings(
        settings: SettingsPayload,
        options: BackupOptions,
    ) {
        // Behaviour settings — gated by the "App preferences" section.
        if (options.appPreferences) {
            settings.notes?.let { notes ->
                val keepLast = notes.keepLast.coerceAtLeast(0)
                // A negative keepLast is clamped, so -3 becomes 0. Both the stored preference and
                // the in-memory value are then written with that number.
                val notesSettings = app.notesSettings
                notesSettings.prefs.putInt(keepLast, "keep_last")
                notesSettings.keepLast.value = keepLast
                // Enum-typed pref: an unrecognised name is ignored rather
                // than failing the import.
                runCatching { AppendAudioMode.valueOf(notes.appendAudioMode) }
                    .getOrNull()
                    ?.let { mode ->
                        val current = app.notesSettings
                        current.prefs.putString("append_audio_mode", mode.name)
                        current.appendAudioMode.value = mode
                    }
            }
            // Retention goes through the setter instead of a direct pref write.
            settings.conversation?.let { app.conversationSettings.setRetentionDays(it.retentionDays) }
            settings.audioRecordings?.let {
                val audio = app.audioRecordingSettings
                audio.prefs.putBoolean("capture_enabled", it.captureEnabled)
                audio.enabled.value = it.captureEnabled
            }
            settings.nlu?.let {
                val nlu = app.nluSettings
                nlu.prefs.putBoolean("learning_enabled", it.learningEnabled)
                nlu.enabled.value = it.learningEnabled
            }
            // Both diagnostics flags come from the same manifest object and are written as a pair.
            settings.diagnostics?.let {
                val diag = app.diagnosticsSettings
                diag.prefs.putBoolean("redact_pii", it.redactPii)
                diag.redactPii.value = it.redactPii
                val diagAudio = app.diagnosticsSettings
                diagAudio.prefs.putBoolean("include_audio", it.includeAudio)
                diagAudio.includeAudio.value = it.includeAudio
            }
            // A null active model id is passed through when the backup had none or an empty one.
            settings.whisperModel?.let { app.whisperModels.setActiveModelId(it.activeModelId) }
            settings.nluModel?.let { app.nluModels.setActiveModelId(it.activeModelId) }
            settings.reminders?.let {
                // All three reminder defaults are set together from the manifest values or their
                // read defaults (0, 10 and 5).
                app.reminderSettings.setDefaultOffsetMin(it.defaultOffsetMin)
                app.reminderSettings.setDefaultIntervalMin(it.defaultIntervalMin)
                app.reminderSettings.setDefaultMaxAttempts(it.defaultMaxAttempts)
            }
            settings.notifLog?.let { n ->
                val notifLog = app.notifLogSettings
                notifLog.prefs.putBoolean("enabled", n.enabled)
                notifLog.enabled.value = n.enabled
                // The disabled section names are applied as a set, so duplicates in the backup
                // collapse to one.
                app.notifLogSectionPrefs.setDisabledSections(n.disabledSections.toSet())
            }
            settings.cards?.let { p -> app.cardPrefs.setDisabled(p.disabled.toSet()) }
            settings.timer?.let { app.timerPrefs.setOnWatch(it.onWatch) }
        }
        // Weather settings — gated by the separate "Weather settings" section.
        if (options.weatherSettings) {
            // An unknown unit name skips only the unit; the provider is still applied, and the
            // other way round.
            settings.weather?.let { w ->
                // Settings-only import: set unit, provider and key directly.
                runCatching { TemperatureUnit.valueOf(w.unit) }.getOrNull()
                    ?.let { app.weatherPrefs.setUnit(it) }
                // A missing/unknown provider name is ignored; it must never
                // throw out of the import.
                runCatching { WeatherProvider.valueOf(w.provider) }.getOrNull()
                    ?.let { app.weatherPrefs.setProvider(it) }
                // The API key is written only when the key option is on and the backup carried a
                // non-empty key.
                if (options.weatherApiKey && w.apiKey != null) app.weatherPrefs.setApiKey(w.apiKey)
            }
        }
        // Ask Agent non-secret settings — gated by the "Ask Agent setup" section.
        if (options.askAgentSetup) {
            // Model names and the endpoint are trimmed before saving, while the system prompt is
            // saved as is.
            settings.askAgent?.let { ag ->
                runCatching { AgentProvider.valueOf(ag.provider) }.getOrNull()
                    ?.let { app.askAgentSettings.setProvider(it) }
                val anthropic = app.askAgentSettings
                anthropic.save("anthropic_model", ag.anthropicModel.trim(), anthropic.anthropicModel)
                val endpoint = app.askAgentSettings
                endpoint.save("openai_endpoint", ag.openAiEndpoint.trim(), endpoint.openAiEndpoint)
                val openAi = app.askAgentSettings
                openAi.save("openai_model", ag.openAiModel.trim(), openAi.openAiModel)
                val prompt = app.askAgentSettings
                prompt.save("system_prompt", ag.systemPrompt, prompt.systemPrompt)
                app.askAgentSettings.setAnthropicWebSearch(ag.anthropicWebSearch)
                app.askAgentSettings.setResponseTimeoutSec(ag.responseTimeoutSec)
                runCatching { PipelineMode.valueOf(ag.pipelineMode) }.getOrNull()
                    ?.let { app.askAgentSettings.setPipelineMode(it) }
                app.askAgentSettings.setHistoryTurns(ag.agentHistoryTurns)
                app.askAgentSettings.setContextIdleSec(ag.contextIdleSec)
                app.askAgentSettings.setResetKeywords(ag.resetKeywords)
                // API keys only when explicitly included.
                if (options.askAgentApiKeys) {
                    // A key that is null in the backup leaves the current key in place rather than
                    // clearing it.
                    ag.anthropicApiKey?.let {
                        val keys = app.askAgentSettings
                        keys.save("anthropic_api_key", it.trim(), keys.anthropicApiKey)
                    }
                    ag.openAiApiKey?.let {
                        val keys = app.askAgentSettings
                        keys.save("openai_api_key", it.trim(), keys.openAiApiKey)
                    }
                    ag.customHeaders?.let { app.askAgentSettings.setCustomHeaders(it) }
                }
            }
        }
        // HA non-secret settings — gated by the "Home Assistant setup" section.
        if (options.homeAssistantSetup) {
            settings.homeAssistant?.let { h ->
                val ha = app.homeAssistantSettings
                // The base URL and language are trimmed before saving.
                ha.save("base_url", h.baseUrl.trim(), ha.baseUrl)
                val haLanguage = app.homeAssistantSettings
                haLanguage.save("language", h.language.trim(), haLanguage.language)
                app.homeAssistantSettings.setResponseTimeoutSec(h.responseTimeoutSec)
                // Custom triggers are stored as one newline-joined string.
                app.homeAssistantSettings.setCustomTriggers(h.customTriggers.joinToString("\n"))
                // The token is written only with its separate flag, and only when the backup had a
                // non-empty one.
                if (options.homeAssistantToken) {
                    h.token?.let {
                        val haToken = app.homeAssistantSettings
                        haToken.save("token", it.trim(), haToken.token)
                    }
                }
            }
        }
        // STT provider non-secret settings — gated by the "Custom STT Provider setup" section.
        if (options.sttProviderSetup) {
            // An unknown mode name is ignored, while the URL and model are still saved trimmed.
            settings.sttProvider?.let { stt ->
                runCatching { SttMode.valueOf(stt.mode) }.getOrNull()
                    ?.let { app.sttSettings.setMode(it) }
                val baseUrl = app.sttSettings
                baseUrl.save("http_base_url", stt.httpBaseUrl.trim(), baseUrl.httpBaseUrl)
                val model = app.sttSettings
                model.save("http_model", stt.httpModel.trim(), model.httpModel)
                if (options.sttProviderApiKey) {
                    stt.httpApiKey?.let {
                        val key = app.sttSettings
                        key.save("http_api_key", it.trim(), key.httpApiKey)
                    }
                }
            }
        }
        // TTS provider non-secret settings — gated by the "Custom TTS Provider setup" section.
        if (options.ttsProviderSetup) {
            // The enabled flag is always applied when the section is present, independent of the
            // mode name being recognised.
            settings.ttsProvider?.let { t ->
                app.ttsSettings.setEnabled(t.enabled)
                runCatching { TtsMode.valueOf(t.mode) }.getOrNull()
                    ?.let { app.ttsSettings.setMode(it) }
                val baseUrl = app.ttsSettings
                baseUrl.save("http_base_url", t.httpBaseUrl.trim(), baseUrl.httpBaseUrl)
                val model = app.ttsSettings
                model.save("http_model", t.httpModel.trim(), model.httpModel)
                val voice = app.ttsSettings
                voice.save("http_voice", t.httpVoice.trim(), voice.httpVoice)
                // intents_enabled is split on commas, trimmed, and empty items are dropped. For
                // example, "a, ,b" gives {a, b}, and an empty string gives an empty set that is
                // still applied.
                app.ttsSettings.setIntentsEnabled(t.intentsEnabled.split(",").map { id -> id.trim() }.filter { id -> id.isNotEmpty() }.toSet())
                if (options.ttsProviderApiKey) {
                    t.httpApiKey?.let {
                        val key = app.ttsSettings
                        key.save("http_api_key", it.trim(), key.httpApiKey)
                    }
                }
            }
        }
        // Sport settings — gated by the "Sport settings" section.
        if (options.sportSettings) {
            settings.sports?.let { s ->
                val favs = s.favorites
                val preferred = s.preferredSports
                val sportPrefs = app.sportPrefs
                val favoritesFlow = sportPrefs.favorites
                // Favorites are merged by id: existing ones stay first, new
                // ones are appended, and at most 10 are kept.
                if (favs.isNotEmpty()) {
                    // Example: with 8 stored favorites and 5 incoming, one of them already known,
                    // 4 are new. The list grows to 12, is cut to 10, and the last two new ones are
                    // dropped.
                    val existing = favoritesFlow.value
                    val knownIds = existing.mapTo(LinkedHashSet()) { it.id }
                    val newFavs = favs.filter { knownIds.add(it.id) }
                    val merged = (existing + newFavs).take(10)
                    // The favorites are written only on change, both as a JSON-encoded preference
                    // and as the live flow value.
                    if (merged != existing) {
                        sportPrefs.prefs.putString("favorites", sportPrefs.json.encodeToString(sportPrefs.favoritesSerializer, merged))
                        favoritesFlow.value = merged
                    }
                }
                // An empty preferred list in the backup leaves the current preferred sports
                // unchanged.
                if (preferred.isNotEmpty()) app.sportPrefs.setPreferredSports(preferred)
                val excludedPrefs = app.sportPrefs
                val excluded = s.excludedSports.toSet()
                val excludedFlow = excludedPrefs.excludedSports
                // Excluded sports are replaced whenever they differ from the current set. An empty
                // set in the backup therefore clears the current exclusions.
                if (excluded != excludedFlow.value) {
                    excludedPrefs.prefs.putString("excluded_sports", excludedPrefs.json.encodeToString(excludedPrefs.sportsSerializer, excluded.toList()))
                    excludedFlow.value = excluded
                }
            }
        }
    }

    companion object {
        private const val TAG = "BackupImporter"
    }
}
