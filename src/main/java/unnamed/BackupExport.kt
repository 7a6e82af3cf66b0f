/*
 * Builds the backup archive, and the per-section counts the export dialog shows, on the IO
 * dispatcher. exportBackup writes one data/<name>.json per selected section, then the audio files,
 * then manifest.json. The stats object is filled first by data() and then by manifestJson, so the
 * manifest must be written last. The zip is built in a cache folder, streamed to the document only
 * once it is closed, and the folder is deleted whatever happens.
 */
package unnamed

import android.net.Uri
import android.os.Build
import com.beldazo.wristotle.*
import com.beldazo.wristotle.service.codesDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.json.JSONArray
import org.json.JSONObject

// The export side of the backup: the archive BackupImporter reads back. manifest.json holds the
// settings, reminders and aliases; data/*.json the rows of each section (schema 1); audio/notes and
// audio/conversation the recordings. With a passphrase every entry is AES-256 encrypted.

/** How many items of each section there are now, for the export dialog. */
internal suspend fun BackupRepository.countCategories(): CategoryCounts = withContext(Dispatchers.IO) {
    // target is cast to the application class; a target of any other type throws
    // ClassCastException here.
    val app = target as WristotleApplication
    // filterIsInstance drops any non-File element of the listing, so the recording count and the
    // byte total cover the same files.
    val audio = BackupRepository.listAudioFiles(this@countCategories).filterIsInstance<File>()
    // Some counts use a count query, while others load every row and take its size. audioBytes
    // sums File.length, which is 0 for a file removed after it was listed.
    CategoryCounts(
        notes = app.notesDatabase.noteDao().count(),
        codes = app.codesDb.codeDao().count(),
        tasks = app.tasksDatabase.taskDao().getAll().size,
        conversations = app.conversationDatabase.conversationDao().count(),
        reminders = PinAliasStore(app.applicationContext).loadPins().size,
        nluLearned = app.nluDatabase.exampleDao().getAll().size,
        appAliases = app.appAliasStore.load().size,
        contactAliases = app.contactAliasStore.loadContactAliases().size,
        audioRecordings = audio.size,
        audioBytes = audio.sumOf { it.length() },
        mcpServers = app.mcpServerRepository.getAll().size,
    )
}

/**
 * Writes the sections of [selection] as a backup archive to the document [uri]: built in the cache,
 * then copied to the document. A non-empty [passphrase] encrypts it.
 */
internal suspend fun BackupRepository.exportBackup(uri: Uri, selection: BackupOptions, passphrase: String?): ExportResult =
    withContext(Dispatchers.IO) {
        val app = target as WristotleApplication
        // A null passphrase and an empty one both mean no encryption.
        val encrypted = !passphrase.isNullOrEmpty()
        // The folder is wiped and recreated first, so files left by an earlier export cannot slip
        // into this archive.
        val stagingDir = File(app.cacheDir, "export-staging").also { it.deleteRecursively(); it.mkdirs() }
        try {
            val archive = File(stagingDir, "backup.zip")
            // Item counts per section. data() adds the content sections here, and manifestJson
            // later adds reminders and aliases.
            val stats = JSONObject()
            // zip4j takes the password at construction, and null means the entries are stored
            // unencrypted. use closes the ZipFile before the archive is copied below.
            ZipFile(archive, if (encrypted) passphrase!!.toCharArray() else null).use { zip ->
                fun entry(name: String): ZipParameters = ZipParameters().apply {
                    fileNameInZip = name
                    if (encrypted) {
                        isEncryptFiles = true
                        encryptionMethod = EncryptionMethod.AES
                        aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
                    }
                }
                // Writes one section as {"schema":1,"rows":[...]} and records its row count. For
                // example, three notes give data/notes.json with three rows and stats notes=3.
                fun data(name: String, statKey: String, rows: List<JSONObject>) {
                    stats.put(statKey, rows.size)
                    val json = JSONObject().put("schema", 1).put("rows", JSONArray(rows))
                    zip.addStream(json.toString().byteInputStream(), entry("data/$name.json"))
                }
                // A section is written only when its flag is set, so a cleared section has neither
                // a data file nor a stats key.
                if (selection.notes) {
                    // audio_filenames is always an array of bare names, and it is empty when the
                    // note has no audio.
                    data("notes", "notes", app.notesDatabase.noteDao().getAll().map { n ->
                        JSONObject().put("id", n.id).put("body", n.body).put("created_at_ms", n.createdAtEpochMs).put("source", n.source)
                            .put("audio_filenames", JSONArray(audioNames(n.audioFilePath)))
                    })
                }
                if (selection.codes) {
                    data("codes", "codes", app.codesDb.codeDao().getAll().map { c ->
                        JSONObject().put("id", c.id).put("label", c.label).put("alias", c.alias).put("format", c.format)
                            .put("data", c.data).put("created_at_ms", c.createdAtEpochMs)
                    })
                }
                if (selection.tasks) {
                    // completed_at_ms is put as it is. JSONObject.put with a null value removes
                    // the key, so an open task has no completed_at_ms at all.
                    data("tasks", "tasks", app.tasksDatabase.taskDao().getAll().map { t ->
                        JSONObject().put("id", t.id).put("text", t.text).put("completed", t.completed)
                            .put("created_at_ms", t.createdAtEpochMs).put("completed_at_ms", t.completedAtEpochMs).put("source", t.source)
                    })
                }
                if (selection.conversations) {
                    // Float confidences are widened to Double before put. A null confidence,
                    // duration or file name leaves that key out of the row. A conversation keeps
                    // only its first audio name.
                    data("conversations", "conversations", app.conversationDatabase.conversationDao().getAll().map { c ->
                        JSONObject().put("id", c.id).put("timestamp_ms", c.timestampEpochMs).put("user_query", c.userQuery)
                            .put("response_text", c.responseText).put("handler", c.handler).put("requires_companion", c.requiresCompanion)
                            .put("success", c.success).put("audio_duration_ms", c.audioDurationMs)
                            .put("inference_duration_ms", c.inferenceDurationMs).put("audio_ctx", c.audioCtx)
                            .put("confidence", c.confidence?.toDouble()).put("nlu_intent", c.nluIntent)
                            .put("nlu_confidence", c.nluConfidence?.toDouble())
                            .put("audio_filename", audioNames(c.audioFilePath).firstOrNull())
                    })
                }
                if (selection.nluLearned) {
                    // The file is named data/nlu.json, but its count goes under the stats key
                    // nlu_learned.
                    data("nlu", "nlu_learned", app.nluDatabase.exampleDao().getAll().map { e ->
                        JSONObject().put("id", e.id).put("intent", e.intent).put("raw_text", e.rawText)
                            .put("normalized_text", e.normalizedText).put("source", e.source).put("added_at_ms", e.addedAtEpochMs)
                            .put("usage_count", e.usageCount)
                    })
                }
                // Without the mcpAuthHeaders flag, the header is put as null, so the auth_header
                // key is left out entirely rather than written empty.
                if (selection.mcpServers) {
                    // An auth header goes only with its own secret flag.
                    data("mcp_servers", "mcp_servers", app.mcpServerRepository.getAll().map { s ->
                        JSONObject().put("name", s.name).put("url", s.url).put("streamable", s.streamable)
                            .put("auth_header", if (selection.mcpAuthHeaders) s.authHeader else null).put("enabled", s.enabled)
                    })
                }
                // Recordings get no data file and no stats key. The manifest's include_audio flag
                // stands for them.
                if (selection.audioRecordings) {
                    for (file in BackupRepository.listAudioFiles(this@exportBackup).filterIsInstance<File>()) {
                        // A file that resolveAudioPath gives no archive path for is skipped and
                        // not counted.
                        val path = BackupRepository.resolveAudioPath(this@exportBackup, file) ?: continue
                        zip.addFile(file, entry(path))
                    }
                }
                // Built after every section, so stats already holds all the content counts before
                // manifestJson adds the rest.
                val manifest = manifestJson(app, selection, encrypted, stats)
                zip.addStream(manifest.toString(2).byteInputStream(), entry("manifest.json"))
            }
            // openOutputStream can return null, and that becomes an IOException naming the uri.
            // The document is opened only after the zip has been closed, so a failed build never
            // writes to it.
            val out = app.contentResolver.openOutputStream(uri) ?: throw java.io.IOException("Could not open $uri")
            out.use { sink -> archive.inputStream().use { it.copyTo(sink) } }
            // The size is the staged archive's length, read before the finally block deletes it.
            ExportResult(uri, archive.length(), encrypted, selection)
        } finally {
            // Runs on success and on any throw, so neither the staged archive nor its encrypted
            // copy stays in the cache.
            stagingDir.deleteRecursively()
        }
    }

/** The bare file names of a stored audio reference (several joined with U+001F), as the archive holds them. */
private fun audioNames(paths: String?): List<String> =
    paths?.split('\u001F')?.filter { it.isNotEmpty() }?.map { File(it).name } ?: emptyList()

/** manifest.json: what BackupImporter.readManifest reads. */
private fun BackupRepository.manifestJson(app: WristotleApplication, selection: BackupOptions, encrypted: Boolean, stats: JSONObject): JSONObject {
    // Reminders, app aliases and contact aliases go into the manifest, not into data files. A
    // cleared flag gives an empty list or map.
    val pins = if (selection.reminders) PinAliasStore(app.applicationContext).loadPins() else emptyList()
    val aliases = if (selection.appAliases) app.appAliasStore.load() else emptyMap()
    val contacts = if (selection.contactAliases) app.contactAliasStore.loadContactAliases() else emptyMap()
    // Unlike the content sections, a cleared flag here still records a count, 0.
    stats.put("reminders", pins.size).put("aliases", aliases.size).put("contact_aliases", contacts.size)
    // versionName can be null, hence the empty-string fallback. toInt on longVersionCode keeps its
    // low 32 bits.
    val info = app.packageManager.getPackageInfo(app.packageName, 0)
    return JSONObject()
        .put("schema", 1)
        .put("exported_at_ms", System.currentTimeMillis())
        .put("app_version_name", info.versionName ?: "")
        .put("app_version_code", info.longVersionCode.toInt())
        .put("android_sdk", Build.VERSION.SDK_INT)
        .put("device_model", Build.MODEL ?: "")
        .put("encrypted", encrypted)
        .put("include_audio", selection.audioRecordings)
        .put("prefs", prefsJson(BackupRepository.buildSettings(this, selection)))
        .put("data_schemas", JSONObject().put("notes", 1).put("tasks", 1).put("conversations", 1).put("nlu", 1).put("mcp_servers", 1).put("codes", 1))
        .put("stats", stats)
        .put("reminder_pins", JSONArray(pins.map { p ->
            JSONObject().put("id", p.pinId).put("title", p.text).put("time_ms", p.scheduledAt)
                .put("is_persistent", p.persistent).put("attempts_remaining", p.remaining)
        }))
        .put("app_aliases", JSONObject(aliases))
        .put("contact_aliases", JSONArray(contacts.map { (phrase, c) ->
            JSONObject().put("phrase", phrase).put("lookup_key", c.lookupKey).put("name", c.displayName).put("number", c.number)
        }))
        .put("selected", selectionJson(selection))
}

/** The settings sections under the keys of their preference files; a section left out of the backup is absent. */
private fun prefsJson(s: SettingsPayload): JSONObject {
    // A section that buildSettings left null gets no key at all. For example, a backup without
    // weather settings has no weather_settings object.
    val prefs = JSONObject()
    s.notes?.let { prefs.put("wristotle_notes", JSONObject().put("keep_last", it.keepLast).put("append_audio_mode", it.appendAudioMode)) }
    s.conversation?.let { prefs.put("wristotle_conversation_settings", JSONObject().put("retention_days", it.retentionDays)) }
    s.audioRecordings?.let { prefs.put("wristotle_audio_recordings", JSONObject().put("capture_enabled", it.captureEnabled)) }
    s.nlu?.let { prefs.put("wristotle_nlu_settings", JSONObject().put("learning_enabled", it.learningEnabled)) }
    s.diagnostics?.let { prefs.put("wristotle_diagnostics", JSONObject().put("redact_pii", it.redactPii).put("include_audio", it.includeAudio)) }
    s.whisperModel?.let { prefs.put("whisper_models", JSONObject().put("active_model_id", it.activeModelId)) }
    s.nluModel?.let { prefs.put("nlu_models", JSONObject().put("active_model_id", it.activeModelId)) }
    s.reminders?.let {
        prefs.put("wristotle_reminder_settings", JSONObject().put("default_offset_min", it.defaultOffsetMin)
            .put("default_interval_min", it.defaultIntervalMin).put("default_max_attempts", it.defaultMaxAttempts))
    }
    s.notifLog?.let {
        prefs.put("wristotle_notif_log_settings", JSONObject().put("enabled", it.enabled).put("disabled_sections", JSONArray(it.disabledSections)))
    }
    // apiKey is nullable, and when it is null, put removes api_key, so the section exists without
    // the key.
    s.weather?.let { prefs.put("weather_settings", JSONObject().put("unit", it.unit).put("provider", it.provider).put("api_key", it.apiKey)) }
    // The API keys and custom headers drop out when null. pipelineMode is written as
    // agent_routing_mode and agentHistoryTurns as history_turns, so these JSON names differ from
    // the property names.
    s.askAgent?.let { a ->
        prefs.put("ask_agent_settings", JSONObject().put("provider", a.provider).put("anthropic_model", a.anthropicModel)
            .put("openai_endpoint", a.openAiEndpoint).put("openai_model", a.openAiModel).put("system_prompt", a.systemPrompt)
            .put("anthropic_api_key", a.anthropicApiKey).put("openai_api_key", a.openAiApiKey)
            .put("anthropic_web_search", a.anthropicWebSearch).put("response_timeout_sec", a.responseTimeoutSec)
            .put("agent_routing_mode", a.pipelineMode).put("history_turns", a.agentHistoryTurns)
            .put("context_idle_sec", a.contextIdleSec).put("reset_keywords", a.resetKeywords).put("custom_headers", a.customHeaders))
    }
    // custom_triggers becomes a JSON array, and a null token leaves the token key out.
    s.homeAssistant?.let { h ->
        prefs.put("home_assistant_settings", JSONObject().put("base_url", h.baseUrl).put("language", h.language)
            .put("response_timeout_sec", h.responseTimeoutSec).put("custom_triggers", JSONArray(h.customTriggers)).put("token", h.token))
    }
    s.sttProvider?.let { t ->
        prefs.put("stt_provider_settings", JSONObject().put("mode", t.mode).put("http_base_url", t.httpBaseUrl)
            .put("http_model", t.httpModel).put("http_api_key", t.httpApiKey))
    }
    // As with speech input, a null httpApiKey leaves http_api_key out.
    s.ttsProvider?.let { t ->
        prefs.put("tts_provider_settings", JSONObject().put("enabled", t.enabled).put("mode", t.mode).put("http_base_url", t.httpBaseUrl)
            .put("http_model", t.httpModel).put("http_voice", t.httpVoice).put("intents_enabled", t.intentsEnabled)
            .put("http_api_key", t.httpApiKey))
    }
    // Favorites become objects of id, name, sport and league; preferred and excluded sports are
    // plain string arrays.
    s.sports?.let { sp ->
        prefs.put("sport_settings", JSONObject()
            .put("favorites", JSONArray(sp.favorites.map { JSONObject().put("id", it.id).put("name", it.name).put("sport", it.sport).put("league", it.league) }))
            .put("preferred_sports", JSONArray(sp.preferredSports)).put("excluded_sports", JSONArray(sp.excludedSports)))
    }
    s.cards?.let { prefs.put("cards", JSONObject().put("disabled", JSONArray(it.disabled))) }
    s.timer?.let { prefs.put("timer", JSONObject().put("on_watch", it.onWatch)) }
    return prefs
}

/**
 * Records every flag of the selection, content sections and secret ones alike. The keys are
 * snake_case forms of the property names, so nluLearned becomes nlu_learned.
 */
private fun selectionJson(o: BackupOptions): JSONObject = JSONObject()
    .put("notes", o.notes).put("codes", o.codes).put("tasks", o.tasks).put("conversations", o.conversations)
    .put("reminders", o.reminders).put("nlu_learned", o.nluLearned).put("app_aliases", o.appAliases)
    .put("contact_aliases", o.contactAliases).put("audio_recordings", o.audioRecordings).put("app_preferences", o.appPreferences)
    .put("weather_settings", o.weatherSettings).put("mcp_servers", o.mcpServers).put("ask_agent_setup", o.askAgentSetup)
    .put("home_assistant_setup", o.homeAssistantSetup).put("stt_provider_setup", o.sttProviderSetup)
    .put("tts_provider_setup", o.ttsProviderSetup).put("sport_settings", o.sportSettings).put("weather_api_key", o.weatherApiKey)
    .put("mcp_auth_headers", o.mcpAuthHeaders).put("ask_agent_api_keys", o.askAgentApiKeys)
    .put("home_assistant_token", o.homeAssistantToken).put("stt_provider_api_key", o.sttProviderApiKey)
    .put("tts_provider_api_key", o.ttsProviderApiKey)
