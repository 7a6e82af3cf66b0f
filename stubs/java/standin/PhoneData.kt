// Stand-in for the phone's contacts and calendar providers (authorities com.android.contacts and
// com.android.calendar), which Robolectric doesn't have: a content provider over an in-memory SQLite database
// holding a few made-up contacts, each with a phone number, and two writable calendars, Personal (the primary
// one, with made-up events today and tomorrow) and Work. It answers the provider paths the app asks: contacts,
// phone numbers (data/phones), calendars, events (query and insert) and the event instances between two times
// (instances/when/BEGIN/END); other paths get no cursor, as with no provider. The start registers it for both
// authorities.
package standin

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import java.time.LocalDate
import java.time.ZoneId

class PhoneData : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, lookup TEXT)")
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data2 INTEGER, data3 TEXT)")
        db.execSQL(
            "CREATE VIEW phones AS SELECT data._id, contact_id, data1, data2, data3, display_name, lookup" +
                " FROM data JOIN contacts ON contacts._id = contact_id",
        )
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT, isPrimary INTEGER, calendar_access_level INTEGER)")
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER," +
                " dtend INTEGER, eventLocation TEXT, allDay INTEGER DEFAULT 0, eventTimezone TEXT)",
        )
        db.execSQL(
            "CREATE VIEW instances AS SELECT _id, _id AS event_id, calendar_id, title, dtstart AS begin, dtend AS end," +
                " eventLocation, allDay FROM events",
        )
        contact("Mom", "+1 555 0100")
        contact("Bob Smith", "+1 555 0142")
        contact("Alice Brown", "+1 555 0177")
        for ((name, primary) in listOf("Personal" to 1, "Work" to 0)) {
            db.insert("calendars", null, values("calendar_displayName" to name, "account_name" to "me@standin", "isPrimary" to primary, "calendar_access_level" to 700))
        }
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        event(today.atTime(9, 30).atZone(zone).toInstant().toEpochMilli(), 15, "Team stand-up", null)
        event(today.atTime(12, 30).atZone(zone).toInstant().toEpochMilli(), 60, "Lunch with Alice", "Cafe Nord")
        event(today.atTime(16, 0).atZone(zone).toInstant().toEpochMilli(), 30, "Dentist", null)
        event(today.plusDays(1).atTime(8, 0).atZone(zone).toInstant().toEpochMilli(), 120, "Flight to Lisbon", null)
        return true
    }

    private fun contact(name: String, number: String) {
        val id = db.insert("contacts", null, values("display_name" to name, "lookup" to "lookup-" + name.lowercase()))
        // data2 = 2: a mobile number (Phone.TYPE_MOBILE).
        db.insert("data", null, values("contact_id" to id, "data1" to number, "data2" to 2))
    }

    private fun event(start: Long, minutes: Int, title: String, location: String?) {
        db.insert(
            "events",
            null,
            values("calendar_id" to 1, "title" to title, "dtstart" to start, "dtend" to start + minutes * 60_000L, "eventLocation" to location),
        )
    }

    private fun values(vararg pairs: Pair<String, Any?>) = ContentValues().apply {
        for ((key, value) in pairs) {
            when (value) {
                null -> putNull(key)
                is Int -> put(key, value)
                is Long -> put(key, value)
                else -> put(key, value.toString())
            }
        }
    }

    /** The table a path names (the instances path ends with the time range it asks for); null for other paths. */
    private fun table(uri: Uri): String? {
        val path = uri.pathSegments
        return when {
            uri.authority == "com.android.contacts" && path == listOf("contacts") -> "contacts"
            uri.authority == "com.android.contacts" && path == listOf("data", "phones") -> "phones"
            uri.authority == "com.android.calendar" && path == listOf("calendars") -> "calendars"
            uri.authority == "com.android.calendar" && path == listOf("events") -> "events"
            uri.authority == "com.android.calendar" && path.size == 4 && path[0] == "instances" && path[1] == "when" -> "instances"
            else -> null
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val table = table(uri) ?: return null
        if (table != "instances") return db.query(table, projection, selection, selectionArgs, null, null, sortOrder)
        // Instances overlapping [begin, end).
        val where = "begin < ? AND end > ?" + if (selection.isNullOrBlank()) "" else " AND ($selection)"
        val args = arrayOf(uri.pathSegments[3], uri.pathSegments[2]) + selectionArgs.orEmpty()
        return db.query(table, projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = db.insert(table(uri) ?: return null, null, values)
        return if (id < 0) null else ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
