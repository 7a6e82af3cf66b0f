/*
 * Data types shared by backup export and restore. They cover the per-section flags in
 * BackupOptions, the manifest and its nested settings, the row types of each data file, and the
 * counts a restore reports. Each settings class mirrors one prefs object of manifest.json, and a
 * null section means the backup did not carry it.
 */
package unnamed

/** Rows handled by one import step: (inserted, skipped, failed), or (copied, matched, failed) for audio. */
data class ImportCounts(
    val inserted: Int = 0,
    val skipped: Int = 0,
    val failed: Int = 0,
) {
    /** The screen's name for [inserted]. */
    val imported: Int get() = inserted
}

/**
 * What a backup holds or a restore applies, one flag a section. Content sections default to on,
 * secrets (API keys, tokens, auth headers) to off.
 */
data class BackupOptions(
    val notes: Boolean = true,
    val codes: Boolean = true,
    val tasks: Boolean = true,
    val conversations: Boolean = true,
    val reminders: Boolean = true,
    val nluLearned: Boolean = true,
    val appAliases: Boolean = true,
    val contactAliases: Boolean = true,
    val audioRecordings: Boolean = true,
    val appPreferences: Boolean = true,
    val weatherSettings: Boolean = true,
    val mcpServers: Boolean = true,
    val askAgentSetup: Boolean = true,
    val homeAssistantSetup: Boolean = true,
    val sttProviderSetup: Boolean = true,
    val ttsProviderSetup: Boolean = true,
    val sportSettings: Boolean = true,
    val weatherApiKey: Boolean = false,
    val mcpAuthHeaders: Boolean = false,
    val askAgentApiKeys: Boolean = false,
    val homeAssistantToken: Boolean = false,
    val sttProviderApiKey: Boolean = false,
    val ttsProviderApiKey: Boolean = false,
) {
    /** Whether every section is on (ALL). */
    fun isSecondary(): Boolean = this == ALL

    /**
     * The same test as isSecondary. Data class equality compares all 23 flags, so one cleared
     * flag, say weatherApiKey, makes it false. DEFAULT is never ALL, because its secrets are off.
     */
    fun isAllSelected(): Boolean = isSecondary()

    /**
     * ALL and NONE pass 23 positional values in the constructor's order, so adding a flag means
     * adding a value to both lists.
     */
    companion object {
        // Equal to the constructor's defaults: every content section on and every secret off.
        // @JvmField makes it a static field for Java callers.
        @JvmField
        val DEFAULT = BackupOptions()

        /** Every section on, secrets included. */
        @JvmField
        val ALL = BackupOptions(
            true, true, true, true, true, true, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true, true,
        )

        /** No section on. */
        @JvmField
        val NONE = BackupOptions(
            false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false,
        )
    }
}

/** A backup's manifest.json. */
data class BackupManifest(
    val schema: Int,
    val exportedAtMs: Long,
    val appVersionName: String,
    val appVersionCode: Int,
    val androidSdk: Int,
    val deviceModel: String,
    val encrypted: Boolean,
    val includeAudio: Boolean,
    val schemas: CountsSummary,
    val stats: StatsSummary,
    val settings: SettingsPayload,
    val reminderPins: List<ReminderRow>,
    val appAliases: Map<String, String>,
    val contactAliases: Map<String, LookupEntry>,
    val selection: BackupOptions,
) {
    /** The sections the backup was made with. */
    val options: BackupOptions get() = selection
}

/** Schema version of each data file; null for a file the backup's app version didn't know. */
data class CountsSummary(
    val notes: Int,
    val tasks: Int?,
    val conversations: Int,
    val nlu: Int,
    val mcpServers: Int?,
    val codes: Int?,
)

/** How many items of each kind the backup holds. */
data class StatsSummary(
    val notes: Int,
    val tasks: Int,
    val conversations: Int,
    val nluLearned: Int,
    val reminders: Int,
    val aliases: Int,
    val contactAliases: Int,
    val mcpServers: Int,
    val codes: Int,
)

/** The settings sections of the manifest; a section missing from the backup is null. */
data class SettingsPayload(
    val notes: SettingsNotes?,
    val conversation: ConvSettings?,
    val audioRecordings: AudioSettings?,
    val nlu: NluSettings?,
    val diagnostics: DiagSettings?,
    val whisperModel: ModelSettings?,
    val nluModel: ModelSettings?,
    val reminders: ReminderDefaults?,
    val notifLog: NotifLogSettings?,
    val weather: WeatherSettings?,
    val askAgent: AgentSettings?,
    val homeAssistant: HaSettings?,
    val sttProvider: SttSettings?,
    val ttsProvider: TtsSettings?,
    val sports: SportSettings?,
    val cards: CardSettings?,
    val timer: TimerSettings?,
)

/**
 * appendAudioMode is held as a String, not an AppendAudioMode, and is written as append_audio_mode
 * next to keep_last.
 */
data class SettingsNotes(val keepLast: Int, val appendAudioMode: String)

data class ConvSettings(val retentionDays: Int)

data class AudioSettings(val captureEnabled: Boolean)

data class NluSettings(val learningEnabled: Boolean)

/**
 * Written as redact_pii and include_audio. This include_audio is separate from the manifest's
 * top-level flag of the same name.
 */
data class DiagSettings(val redactPii: Boolean, val includeAudio: Boolean)

/**
 * Shared by both model sections. A null id leaves active_model_id out of the JSON.
 */
data class ModelSettings(val activeModelId: String?)

/**
 * The offset and interval are in minutes, as the _min JSON keys say, and the last field is an
 * attempt count.
 */
data class ReminderDefaults(val defaultOffsetMin: Int, val defaultIntervalMin: Int, val defaultMaxAttempts: Int)

/**
 * disabledSections is written as a JSON array.
 */
data class NotifLogSettings(val enabled: Boolean, val disabledSections: List<String>)

/**
 * Only apiKey is nullable; when it is null, the weather object lacks api_key.
 */
data class WeatherSettings(val unit: String, val provider: String, val apiKey: String?)

/**
 * The two API keys and customHeaders are the only nullable fields. resetKeywords is a single
 * String, not a list.
 */
data class AgentSettings(
    val provider: String,
    val anthropicModel: String,
    val openAiEndpoint: String,
    val openAiModel: String,
    val systemPrompt: String,
    val anthropicApiKey: String?,
    val openAiApiKey: String?,
    val anthropicWebSearch: Boolean,
    val responseTimeoutSec: Int,
    val pipelineMode: String,
    val agentHistoryTurns: Int,
    val contextIdleSec: Int,
    val resetKeywords: String,
    val customHeaders: String?,
)

/**
 * token is the one nullable field. customTriggers is a list written as a JSON array.
 */
data class HaSettings(
    val baseUrl: String,
    val language: String,
    val responseTimeoutSec: Int,
    val customTriggers: List<String>,
    val token: String?,
)

/**
 * Fields match the stt_provider_settings keys in order: mode, base URL, model, key.
 */
data class SttSettings(val mode: String, val httpBaseUrl: String, val httpModel: String, val httpApiKey: String?)

/**
 * intentsEnabled is a String, while enabled is a Boolean.
 */
data class TtsSettings(
    val enabled: Boolean,
    val mode: String,
    val httpBaseUrl: String,
    val httpModel: String,
    val httpVoice: String,
    val intentsEnabled: String,
    val httpApiKey: String?,
)

/**
 * Favorites are full TeamLookup values, while preferred and excluded sports are plain names.
 */
data class SportSettings(
    val favorites: List<TeamLookup>,
    val preferredSports: List<String>,
    val excludedSports: List<String>,
)

/**
 * Written as a disabled array under the cards key.
 */
data class CardSettings(val disabled: List<String>)

/**
 * Written as on_watch under the timer key.
 */
data class TimerSettings(val onWatch: Boolean)

/** A pinned reminder as the backup keeps it. */
data class ReminderRow(
    val clientRequestId: String,
    val title: String,
    val timeMs: Long?,
    val isPersistent: Boolean,
    val attemptsRemaining: Int,
)

/** The contact a spoken phrase stands for, as the backup keeps it. */
data class LookupEntry(val lookupKey: String, val displayName: String, val number: String)

/** Archived audio file name → path of the file now holding it, with the copy counts. */
data class AudioStageResult(val audioMap: Map<String, String>, val counts: ImportCounts)

/** A notes row of data/notes.json; audioFilenames joins several names with U+001F. */
data class NoteRow(
    val id: Long,
    val body: String,
    val createdAtMs: Long,
    val source: String,
    val audioFilenames: String?,
)

/** A codes row of data/codes.json. */
data class CodeRow(
    val itemId: String,
    val label: String,
    val alias: String,
    val format: String,
    val data: String,
    val createdAtMs: Long,
)

/** A conversation row of data/conversations.json. */
data class ConversationRow(
    val id: Long,
    val timestampMs: Long,
    val userQuery: String,
    val responseText: String,
    val handler: String,
    val requiresCompanion: Boolean,
    val success: Boolean,
    val audioDurationMs: Long?,
    val inferenceDurationMs: Long?,
    val audioCtx: Int?,
    val sttConfidence: Float?,
    val nluIntent: String?,
    val nluConfidence: Float?,
    val audioFilename: String?,
)

/** An NLU example row of data/nlu.json. */
data class ExampleRow(
    val id: Long,
    val intent: String,
    val rawText: String,
    val normalizedText: String,
    val source: String,
    val addedAtMs: Long,
    val usageCount: Int,
)

/** How audio recorded for an existing note is added to it. */
enum class AppendAudioMode {
    // The only append mode declared.
    MERGE,
}

/** The LLM service the agent asks. */
enum class LlmProvider {
    ANTHROPIC,
    OPENAI_COMPATIBLE,
}

/**
 * Another name for LlmProvider, not a separate type, so values pass between the two with no
 * conversion.
 */
typealias AgentProvider = LlmProvider

/** Where speech is recognised (same modes as the speech-output provider). */
typealias SttMode = ConnectionMode

/**
 * SttMode and TtsMode are both ConnectionMode, so one mode value fits either setting.
 */
typealias TtsMode = ConnectionMode
