/*
 * Runs one of several suspend bodies chosen by variant, each reading its inputs from the shared
 * first, second, time, extra and minutes slots that the constructors fill. The bodies emit press
 * interactions, create a calendar event, store a companion message with optional audio, classify
 * text, animate a scroll, or dispatch a gesture. Each public constructor fixes the variant and
 * where its arguments land. The calendar body returns a result object, and every other body
 * returns Unit.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import com.beldazo.wristotle.service.PebbleListenerService
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

// Several coroutine bodies sharing one class; [variant] picks the body.
class CalendarEventLambda private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val time: Long,
    var extra: Any?,
    var minutes: Int,
) : suspend (Any?) -> Any? {

    /**
     * Variant 1 keeps the helper in first, the title in second, the start in time and the duration
     * in minutes.
     */
    constructor(helper: CalendarHelper, startMillis: Long, durationMinutes: Int, title: String) :
        this(1, helper, title, startMillis, null, durationMinutes)

    constructor(time: Long, analyzer: TextAnalyzer, text: CharSequence) :
        this(3, analyzer, text, time, null, 0)

    /**
     * Variant 5 keeps the handler in extra so that first and second can hold the dispatcher and
     * the event.
     */
    constructor(handler: GestureHandler, position: Long, dispatcher: GestureDispatcher, event: GestureEvent) :
        this(5, dispatcher, event, position, handler, 0)

    /**
     * Any variant can be built here, with extra left null and minutes set to 0.
     */
    constructor(first: Any?, time: Long, second: Any?, variant: Int) :
        this(variant, first, second, time, null, 0)

    /**
     * Variant 2 uses extra for the audio path, so a null path means a typed message.
     */
    constructor(audioPath: String?, sender: CompanionSender, text: String, time: Long) :
        this(2, sender, text, time, audioPath, 0)

    /**
     * Each branch casts first, second, extra or receiver to the types its constructor stored, so a
     * variant built with other types fails with a ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val sink = second as MutableInteractionSource
                (first as Job).cancelAndJoin()
                // The position is rebuilt from the packed Long held in time.
                val press = PressEvent(Offset(time))
                val release = PressInteraction.Release(press)
                sink.emit(press)
                sink.emit(release)
                return Unit
            }
            1 -> {
                val helper = first as CalendarHelper
                val context: Context = helper.service as PebbleListenerService
                // The calendar is read and written only when this check returns 0. Otherwise the
                // result stays CalendarFailed.
                val permission = PermissionUtils.check(context, "android.permission.WRITE_CALENDAR")
                var result: Any = CalendarFailed
                if (permission == 0) {
                    val projection = arrayOf("_id", "isPrimary", "calendar_access_level")
                    val cursor = context.contentResolver
                        .query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)
                    var calendarId: Long?
                    if (cursor == null) {
                        calendarId = null
                    } else {
                        // A stored calendar id is kept only when it is positive.
                        calendarId = (helper.calendarIdSource as IdSupplier).get() as Long?
                        if (calendarId == null || calendarId <= 0L) {
                            calendarId = null
                        }
                        var preferredFound = false
                        var primaryId: Long? = null
                        var firstWritableId: Long? = null
                        cursor.use {
                            while (cursor.moveToNext()) {
                                val id = cursor.getLong(0)
                                val isPrimary = cursor.getInt(1) != 0
                                // 500 is the contributor access level: the calendar accepts new events
                                if (cursor.getInt(2) >= 500) {
                                    if (calendarId != null && id == calendarId) {
                                        preferredFound = true
                                    }
                                    if (isPrimary && primaryId == null) {
                                        primaryId = id
                                    }
                                    if (firstWritableId == null) {
                                        firstWritableId = id
                                    }
                                }
                            }
                        }
                        // The fallback order is the stored id if a writable calendar has it, then
                        // the first writable primary calendar, then the first writable calendar. A
                        // null cursor or no writable calendar leads to NoCalendar.
                        if (calendarId == null || !preferredFound) {
                            calendarId = primaryId ?: firstWritableId
                        }
                    }
                    if (calendarId != null) {
                        // The Long constant keeps the multiplication from overflowing Int. For
                        // example, 30 minutes from a start of 1,000,000 gives 1,000,000 +
                        // 1,800,000 = 2,800,000.
                        val end = minutes * 60000L + time
                        val values = ContentValues()
                        val title = second as String
                        values.put("calendar_id", calendarId)
                        values.put("title", title)
                        values.put("dtstart", time)
                        values.put("dtend", end)
                        values.put("eventTimezone", TimeZone.getDefault().id)
                        // A failed insert is caught and becomes null, so the result stays
                        // CalendarFailed instead of throwing.
                        val uri: Uri? = runCatching {
                            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                        }.getOrNull()
                        // An event counts as created only when the returned URI carries a positive
                        // row id.
                        if (uri != null && ContentUris.parseId(uri) > 0L) {
                            result = CalendarEventCreated(time, end, title)
                        }
                    } else {
                        result = NoCalendar
                    }
                }
                return result
            }
            2 -> {
                val sender = first as CompanionSender
                val audioPath = extra as String?
                val source = if (audioPath != null) "companion_voice" else "companion_typed"
                // The message is inserted first because the audio attachment needs the new message
                // id.
                val messageId = sender.store.insertMessage(second as String, source, time)
                if (audioPath == null) {
                    return Unit
                }
                sender.store.attachAudio(messageId, File(audioPath))
                return Unit
            }
            3 -> {
                // This variant expects the coroutine receiver to be the TextClassifier.
                val classifier = receiver as TextClassifier
                (first as TextAnalyzer).classify(second as CharSequence, time, classifier)
                return Unit
            }
            4 -> {
                val controller = first as ScrollController
                val scrollReceiver = receiver as ScrollScope
                val target = controller.toScrollDelta(time)
                val progress = second as ScrollProgress
                val callback = ScrollCallback(progress, controller, scrollReceiver, 14)
                // The animation runs from 0 to the target with zero starting velocity under a
                // default spring, and the callback receives each frame's value.
                animate(0.0f, target, 0.0f, spring(), callback)
                return Unit
            }
            5 -> {
                val onGesture = (extra as GestureHandler).onGesture
                if (onGesture != null) {
                    // The optional callback gets the position before the event is dispatched.
                    onGesture.invoke(Offset(time))
                }
                (first as GestureDispatcher).dispatch(second as GestureEvent)
                return Unit
            }
            else -> {
                val sink = second as MutableInteractionSource?
                val holder = first as ValueHolder<Any?>
                // A press that is still held is cancelled and cleared before a new press begins,
                // so at most one press is open at a time.
                val current = holder.value as PressEvent?
                if (current != null) {
                    val cancel = PressInteraction.Cancel(current)
                    if (sink != null) {
                        sink.emit(cancel)
                    }
                    holder.value = null
                }
                val press = PressEvent(Offset(time))
                if (sink != null) {
                    sink.emit(press)
                }
                // The new press is stored even when there is no sink, so a later call can still
                // cancel it.
                holder.value = press
                return Unit
            }
        }
    }
}
