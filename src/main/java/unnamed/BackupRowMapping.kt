/*
 * Adapts the names the backup restore uses to the app's stored rows, DAOs, settings holders and
 * preferences. Read-only extension properties map timestamp and text names to the real fields. The
 * insert extensions turn restore rows into the entity types before handing them to the DAOs, and
 * the settings extensions forward to their setters. Everything here delegates, and none of it
 * keeps state.
 */
package unnamed

import android.content.SharedPreferences
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.nlu.learning.NluDatabase
import com.beldazo.wristotle.notes.Note
import com.beldazo.wristotle.tasks.TaskEntity

// The names the backup restore uses for the stored rows and stores, handed on to the real ones.

val Note.createdAtMs: Long get() = createdAtEpochMs

val TaskEntity.createdAtMs: Long get() = createdAtEpochMs

val TaskEntity.completedAtMs: Long? get() = completedAtEpochMs

val ConversationEntry.timestampMs: Long get() = timestampEpochMs

/**
 * Passes the row's fields by position in ConversationEntry's constructor order, from id first to
 * audioFilename last, so a field added or reordered in either type must be matched here. The
 * result is whatever the DAO's insert returns.
 */
suspend fun ConversationDao.insert(row: ConversationRow): Long =
    insert(
        ConversationEntry(
            row.id, row.timestampMs, row.userQuery, row.responseText, row.handler, row.requiresCompanion, row.success,
            row.audioDurationMs, row.inferenceDurationMs, row.audioCtx, row.sttConfidence, row.nluIntent, row.nluConfidence,
            row.audioFilename,
        ),
    )

/** The examples DAO under the name the restore uses. */
fun NluDatabase.exampleDao(): NluDao = nluDao()

/**
 * Uses the same positional mapping for learned examples: id, intent, rawText, normalizedText,
 * source, addedAtMs, usageCount.
 */
suspend fun NluDao.insert(row: ExampleRow): Long =
    insert(NluExample(row.id, row.intent, row.rawText, row.normalizedText, row.source, row.addedAtMs, row.usageCount))

/**
 * Works like a data class copy: any argument left out keeps this server's value, so copy(enabled =
 * false) gives the same server, disabled.
 */
fun McpServer.copy(
    id: Long = this.id,
    name: String = this.name,
    url: String = this.url,
    streamable: Boolean = this.streamable,
    authHeader: String? = this.authHeader,
    enabled: Boolean = this.enabled,
): McpServer = McpServer(id, name, url, streamable, authHeader, enabled)

/** A reminder pin as the restore builds it. */
fun PinRecord(clientRequestId: String, title: String, timeIso: Long?, isPersistent: Boolean, attemptsRemaining: Int): NotificationRecord =
    NotificationRecord(clientRequestId, title, timeIso, isPersistent, attemptsRemaining)

val NotificationRecord.title: String get() = text

/**
 * The value is scheduledAt as a Long, or null when it is not set.
 */
val NotificationRecord.timeIso: Long? get() = scheduledAt

// Speech-input (STT) provider settings.

fun PreferencesSettings.save(key: String, value: String, state: MutableState<*>) = saveIfChanged(key, value, state)

val PreferencesSettings.httpBaseUrl: MutableState<*> get() = baseUrl

val PreferencesSettings.httpModel: MutableState<*> get() = model

val PreferencesSettings.httpApiKey: MutableState<*> get() = apiKey

// Reminder defaults.

fun ReminderSettings.setDefaultOffsetMin(minutes: Int) = setOffsetMinutes(minutes)

fun ReminderSettings.setDefaultIntervalMin(minutes: Int) = setIntervalMinutes(minutes)

fun ReminderSettings.setDefaultMaxAttempts(attempts: Int) = setMaxAttempts(attempts)

// Notification-log switch and the timer setting.

val EnabledPreference.enabled get() = state

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    // apply updates the in-memory values at once and writes to disk in the background, so the
    // caller is not blocked and gets no write result.
    edit().putBoolean(key, value).apply()
}

fun TogglePreference.setOnWatch(onWatch: Boolean) = set(onWatch)
