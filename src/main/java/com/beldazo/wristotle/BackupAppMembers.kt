/*
 * Gives WristotleApplication, as extension properties, the stores that a backup restore writes
 * into. Most are made through the app's part registry, so each key yields one shared instance for
 * the process. A property here and an app member that use the same key (conversationAudioStore,
 * whisperModels, nluModels) return the same object, whichever is read first. The rest forward to
 * stores the app already keeps in its own lazy fields, so a restore writes into the very objects
 * the running app reads.
 */
package com.beldazo.wristotle

import com.beldazo.wristotle.notes.NoteDatabase
import com.beldazo.wristotle.service.noteDatabase
import java.io.File
import unnamed.AppAliasStore
import unnamed.AudioStore
import unnamed.CardSettingsStore
import unnamed.ContactAliasStore
import unnamed.ConversationSettings
import unnamed.DebugStore
import unnamed.EnabledPreference
import unnamed.FeatureSwitch
import unnamed.McpServerSource
import unnamed.ModelRepository
import unnamed.ModelStore
import unnamed.NluModelStore
import unnamed.NotesSettings
import unnamed.NotifLogSectionPrefs
import unnamed.PreferencesSettings
import unnamed.ReminderSettings
import unnamed.SportPrefs
import unnamed.SportsPreferences
import unnamed.TaggedHolder
import unnamed.TogglePreference
import unnamed.TtsProviderSettingsStore
import unnamed.WeatherSettingsStore

// The stores the backup restore writes to that the app has no member for yet. Each is made once,
// on first use, through [WristotleApplication.part].

/** Audio of the conversation turns. */
val WristotleApplication.conversationAudioStore: AudioStore
    get() = part("conversationAudioStore") { AudioStore(File(filesDir, "conversation_audio")) }

/**
 * Not a second database: this returns the instance AppGraph keeps under the part key noteDatabase.
 */
val WristotleApplication.notesDatabase: NoteDatabase
    get() = noteDatabase

/** The configured MCP servers. */
val WristotleApplication.mcpServerRepository: McpServerSource
    get() = part("mcpServerRepository") { McpServerSource(mcpDatabase.value.mcpDao()) }

val WristotleApplication.contactAliasStore: ContactAliasStore
    get() = part("contactAliasStore") { ContactAliasStore(this) }

/**
 * Mode 0 is Context.MODE_PRIVATE, so the app_aliases file can be read only by this app.
 */
val WristotleApplication.appAliasStore: AppAliasStore
    get() = part("appAliasStore") { AppAliasStore(getSharedPreferences("app_aliases", 0)) }

val WristotleApplication.notesSettings: NotesSettings
    get() = part("notesSettings") { NotesSettings(TaggedHolder(this, "wristotle_notes")) }

val WristotleApplication.conversationSettings: ConversationSettings
    get() = part("conversationSettings") { ConversationSettings(TaggedHolder(this, "wristotle_conversation_settings")) }

val WristotleApplication.audioRecordingSettings: FeatureSwitch
    get() = part("audioRecordingSettings") {
        FeatureSwitch(TaggedHolder(this, "wristotle_audio_recordings"), "capture_enabled", false)
    }

val WristotleApplication.nluSettings: FeatureSwitch
    get() = part("nluSettings") { FeatureSwitch(TaggedHolder(this, "wristotle_nlu_settings"), "learning_enabled", true) }

val WristotleApplication.diagnosticsSettings: DebugStore
    get() = part("diagnosticsSettings") { DebugStore(TaggedHolder(this, "wristotle_diagnostics")) }

/**
 * Uses the same part key as the app's primaryStatus, so a restore here changes the very repository
 * the set-up tiles read.
 */
val WristotleApplication.whisperModels: ModelRepository
    get() = part("whisperModels") { ModelStore(this) }

/**
 * Shares its part key with the app's secondaryStatus, so both names give one NluModelStore.
 */
val WristotleApplication.nluModels: ModelRepository
    get() = part("nluModels") { NluModelStore(this) }

/**
 * Not made through part: it reaches the ReminderSettings inside the app's private
 * reminderPreferences lazy, so the first read creates that store.
 */
val WristotleApplication.reminderSettings: ReminderSettings
    get() = preferenceStore().settings

/**
 * Forwards through featureStore() to the app's notificationLogSettings lazy, which is created on
 * the first read.
 */
val WristotleApplication.notifLogSettings: EnabledPreference
    get() = featureStore().featurePreference

val WristotleApplication.notifLogSectionPrefs: NotifLogSectionPrefs
    get() = part("notifLogSectionPrefs") { NotifLogSectionPrefs(TaggedHolder(this, "wristotle_notif_log_settings")) }

val WristotleApplication.cardPrefs: CardSettingsStore
    get() = part("cardPrefs") { CardSettingsStore(TaggedHolder(this, "card_settings")) }

/**
 * Reads toggleStore.value, which builds the TimerSettingsStore on first read. Because toggleStore
 * is a Kotlin lazy, concurrent first reads still get one instance.
 */
val WristotleApplication.timerPrefs: TogglePreference
    get() = toggleStore.value

/**
 * The same object as the app's briefingSource, created on first read if nothing has read it yet.
 */
val WristotleApplication.weatherPrefs: WeatherSettingsStore
    get() = briefingSource

val WristotleApplication.sttSettings: PreferencesSettings
    get() = part("sttSettings") { PreferencesSettings(TaggedHolder(this, "stt_provider_settings")) }

val WristotleApplication.ttsSettings: TtsProviderSettingsStore
    get() = part("ttsSettings") { TtsProviderSettingsStore(TaggedHolder(this, "tts_provider_settings")) }

/**
 * AppGraph's sportPreferences (through base) and the app's z() both read this property, so
 * whichever runs first creates the one SportPrefs under this key.
 */
val WristotleApplication.sportPrefs: SportPrefs
    get() = part("sportPrefs") { SportPrefs(SportsPreferences(TaggedHolder(this, "sport_settings"))) }
