/*
 * Adds the remaining app-wide services to WristotleApplication as extension members, each created
 * on first read through the app's part registry and shared under its key. Several build on others:
 * appLauncher reads appIndexDatabase and appAliasStore, taskStore reads noteDatabase, and
 * dictationEngine reads sttSettings and whisperModels. These nested reads happen inside part's
 * lock, which is reentrant, so they complete in one pass.
 */
package com.beldazo.wristotle.service

import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.appAliasStore

import com.beldazo.wristotle.apps.AppIndexDatabase
import com.beldazo.wristotle.codes.CodeDatabase
import com.beldazo.wristotle.notes.NoteDatabase
import com.beldazo.wristotle.notifications.NotificationLogDatabase
import com.beldazo.wristotle.sportPrefs
import com.beldazo.wristotle.sttSettings
import com.beldazo.wristotle.whisperModels
import unnamed.AppIndex
import unnamed.CodeRepository
import unnamed.DatabaseBuilders
import unnamed.DictationEngine
import unnamed.MediaAccess
import unnamed.NoteDao
import unnamed.ReminderController
import unnamed.ServiceFactory
import unnamed.SlotExtractors
import unnamed.SpeechToTextEngine
import unnamed.SportsSettings
import unnamed.SportsState
import unnamed.StandardSlots

// The parts of the app's object graph whose classes still wait outside the build. Each is made
// once, on first use, and kept by the app.

/** The slot extractors of every intent. */
val WristotleApplication.slotExtractors: SlotExtractors
    get() = part("slotExtractors") { StandardSlots.create { homeAssistantSettings.entriesFlow.value } }

/**
 * Built without migrations, unlike codesDb below. BackupAppMembers' notesDatabase and the app's
 * note export both get this same instance.
 */
val WristotleApplication.noteDatabase: NoteDatabase
    get() = part("noteDatabase") {
        DatabaseBuilders.databaseBuilder(applicationContext, NoteDatabase::class.java, "wristotle-notes.db").build()
    }

/** The notes the note intents write. */
val WristotleApplication.taskStore: NoteDao
    get() = part("taskStore") { noteDatabase.noteDao() }

/** Control of the phone's media sessions. */
val WristotleApplication.activeMediaSession: MediaAccess
    get() = part("activeMediaSession") { MediaAccess(app = this) }

/**
 * Built without migrations; in this file only appLauncher's create reads it, so the index file is
 * made on the first app-name lookup.
 */
val WristotleApplication.appIndexDatabase: AppIndexDatabase
    get() = part("appIndexDatabase") {
        DatabaseBuilders.databaseBuilder(applicationContext, AppIndexDatabase::class.java, "wristotle-app-index.db").build()
    }

/** The installed-apps index the app intents look names up in. */
val WristotleApplication.appLauncher: AppIndex
    get() = part("appLauncher") { AppIndex(appIndexDatabase.appIndexDao(), appAliasStore) }

/** The installed-apps index as the diagnostics report counts it. */
val WristotleApplication.installedAppRepository: AppIndex
    get() = appLauncher

/** The phone's reminders. */
val WristotleApplication.promptController: ReminderController
    get() = part("promptController") { ReminderController(this) }

/** The notification log, built once by the app's factory. */
val WristotleApplication.notificationLogDatabase: NotificationLogDatabase
    get() = part("notificationLogDatabase") { ServiceFactory(this, 20).invoke() as NotificationLogDatabase }

/**
 * Read by the app's codeRepository, which CodeSyncSender uses to send codes to the watch; the
 * first read builds the database with CodeDatabase.migration.
 */
val WristotleApplication.codesDb: CodeDatabase
    get() = part("codesDb") {
        DatabaseBuilders.databaseBuilder(applicationContext, CodeDatabase::class.java, "wristotle-codes.db")
            .addMigrations(CodeDatabase.migration)
            .build()
    }

/** The sports preferences (favorite teams, preferred and excluded sports). */
val WristotleApplication.sportPreferences: SportsState
    get() = part("sportPreferences") { SportsSettings(sportPrefs.base) }

/** Speech to text for dictation, where the speech-to-text settings say. */
fun WristotleApplication.dictationEngine(): DictationEngine =
    part("dictationEngine") { SpeechToTextEngine(sttSettings, whisperModels) }
