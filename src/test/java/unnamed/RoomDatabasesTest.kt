/*
 * Opens each of the app's Room databases through the WristotleApplication member that holds it.
 * Each test writes one row through the database's DAO and reads it back by a query specific to
 * that DAO. Rows inserted with id 0 get a generated id, which is 1 in a database that starts
 * empty.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.alarms.AlarmsDatabase
import com.beldazo.wristotle.apps.InstalledApp
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.notifications.NotificationPost
import com.beldazo.wristotle.service.appIndexDatabase
import com.beldazo.wristotle.service.codesDb
import com.beldazo.wristotle.service.noteDatabase
import com.beldazo.wristotle.service.notificationLogDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each of the app's databases, opened as the app opens it, keeps a row written through its DAO. */
@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    // Off the main thread, where Room refuses to run queries.
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun alarms() = io {
        AlarmsDatabase.instance = null // the shared instance of an earlier test points at its files
        val dao = app.alarmsDatabase.value.alarmDao()
        dao.insert(Alarm(0L, 7, 30, "Wake up", "watch", null, true, 1_000L))
        // getById(1L) relies on the first generated id being 1.
        assertEquals(30, dao.getById(1L)!!.minute)
    }

    @Test
    fun notificationLog() = io {
        val dao = app.notificationLogDatabase.notificationLogDao()
        dao.insert(NotificationPost(0L, "org.example.chat", "Alice", 5_000L))
        // countSince(4000) counts the post made at 5000.
        assertEquals(1, dao.countSince(4_000L))
    }

    @Test
    fun mcpServers() = io {
        app.mcpDatabase.value.mcpDao().insert(McpServer(0L, "Files", "http://127.0.0.1:8931/mcp", true, null, true))
        // Written through mcpDao and read through agentRouter.getAll; the test passes only if the
        // second sees the row the first wrote.
        assertEquals("Files", app.agentRouter.getAll().single().name)
    }

    @Test
    fun installedApps() = io {
        val dao = app.appIndexDatabase.appIndexDao()
        dao.upsertAll(listOf(InstalledApp("org.example.maps", "Maps", "maps", "org.example.maps", 1_000L)))
        // findLabelIn gets a whole sentence and must find the row from the word "maps" inside it.
        assertEquals("Maps", dao.findLabelIn("open maps please")!!.label)
    }

    @Test
    fun codes() = io {
        val dao = app.codesDb.codeDao()
        dao.insert(Code("c1", "Gym", "gym", "QR_CODE", "member-42", 1_000L))
        // Codes are keyed by a given string, c1, not by a generated id.
        assertEquals("member-42", dao.getAll().single().data)
    }

    @Test
    fun conversationHistory() = io {
        val dao = app.conversationDatabase.conversationDao()
        dao.insert(ConversationEntry(0L, 1_000L, "what time is it", "It's noon.", "time", false, true, null, null, null, null, "time", 0.9f, null))
        assertEquals("It's noon.", dao.getAll().single().responseText)
    }

    @Test
    fun nluExamples() = io {
        val dao = app.nluDatabase.nluDao()
        dao.insert(NluExample(0L, "timer", "Set a timer", "set a timer", "learned", 1_000L, 1))
        assertEquals("timer", dao.findByNormalizedText("set a timer")!!.intent)
    }

    @Test
    fun notes() = io {
        val dao = app.noteDatabase.noteDao()
        val id = dao.insert(NoteEntity(0L, "Buy milk", 1_000L, "voice", null))
        // Reads back by the id insert returned rather than assuming 1.
        assertEquals("Buy milk", dao.getById(id)!!.body)
    }

    @Test
    fun tasks() = io {
        val dao = app.tasksDatabase.taskDao()
        val id = dao.insert(Task(0L, "Call the dentist", false, 1_000L, null, "voice"))
        assertEquals("Call the dentist", dao.getById(id)!!.text)
    }
}
