/*
 * Robolectric tests of the file sync exports, which run against the app's real stores. Each test
 * fills a store, turns an export on through pick() so that it points at a fresh temporary folder,
 * runs or waits for a sync, and then checks the relative paths and text that were written under
 * Wristotle/. Each settings owner (jj1) is paired with the runner whose name matches its own, and
 * that runner's status flow reports each sync's result. Settings are changed through setter() with
 * case numbers, and both the settings and the rows must be in place before the sync whose output a
 * test checks.
 */
package unnamed

import com.beldazo.wristotle.MainActivity
import com.beldazo.wristotle.ScreenDriver
import com.beldazo.wristotle.StartFolder
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.waitFor
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.service.taskStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.FolderDocuments
import java.io.File
import java.nio.file.Files

/** The file sync of the conversations, notes and tasks to a folder picked through the system's tree picker. */
@RunWith(RobolectricTestRunner::class)
class FileSyncTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication
    /**
     * JUnit makes one instance per test method, so each test gets its own empty folder, and
     * files() lists paths relative to it.
     */
    private val folder: File = Files.createTempDirectory("sync").toFile()

    /**
     * Blocks the calling thread until the block, run on the IO dispatcher, has finished.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Turns the export on and answers its folder picker with the temporary folder, as the settings section does;
     * then waits for the sync that follows.
     */
    private fun pick(owner: jj1) {
        StartFolder.register()
        BoundSetterReference(1, owner.settings, ExportSettings::class.java, "setEnabled", "setEnabled(Z)V", 0, 26).invoke(true)
        TaggedLambda(owner.settings, 16, app).invoke(FolderDocuments.treeUri(folder))
        // The status flow of the runner whose name equals the owner's name. It stays null until
        // the sync that follows the folder choice reports.
        val status = listOf(app.u, app.s, app.w).first { it.name == owner.name }.sync.whisperModelsDismissedState
        // Polls every 20 ms for at most 5 s. If no status arrives, pick returns anyway and the
        // test's own assertions show the gap.
        val deadline = System.currentTimeMillis() + 5_000
        while (status.value == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /**
     * A bound setter on the export's settings, where case picks the setting. The tests pass a
     * format with 27, a granularity with 28 and a delete-cascade flag with 29.
     */
    private fun setter(owner: jj1, case: Int) = BoundSetterReference(1, owner.settings, ExportSettings::class.java, "set", "", 0, case)

    /**
     * Every regular file under the folder, as a relative path, sorted so that the assertions don't
     * depend on walk order.
     */
    private fun files(): List<String> =
        folder.walk().filter { it.isFile }.map { it.relativeTo(folder).path }.sorted().toList()

    private fun conversation(query: String, at: Long) =
        ConversationEntry(0L, at, query, "It's noon.", "time", false, true, null, null, null, 0.9f, "time", 0.9f, null)

    @Test
    fun syncNowOnTheSettingsScreenWritesTheTasksUnderThePickedFolder() {
        // The task is stored before the activity opens, so the first tasks sync already has it.
        io { app.scheduler.insert(Task(0, "buy bread", false, 1_000L, null, "voice")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        listOf("Next", "Done", "Settings", "Notes", "Sync tasks", "Choose folder").forEach { screen.tap(it, 0) }
        StartFolder.pick(activity, folder.path, System.out)
        // The chosen folder's name must appear on screen; on failure, the message lists every text
        // shown.
        assertTrue(screen.texts().toString(), screen.texts().contains(folder.name))
        screen.tap("Sync now", 0)
        // The sync that followed the folder's choice may be writing the file again.
        assertTrue(waitFor(5_000) { File(folder, "Wristotle/tasks/1.md").let { it.exists() && it.readText().endsWith("- [ ] buy bread\n") } })
    }

    @Test
    fun conversationsSyncAsMarkdownThenAsJsonOnceTheFormatIsSwitched() = io {
        app.sessionStore.insert(conversation("what time is it", 0L))
        pick(app.t)
        app.u.sync.sync()
        // Timestamp 0 becomes 1970-01-01T00-00-00Z: the epoch in UTC, with dashes in place of the
        // time's colons.
        assertEquals(listOf("Wristotle/conversations/1970-01-01T00-00-00Z.md"), files())
        assertTrue(File(folder, files().single()).readText().contains("**Q:** what time is it\n"))

        // After the switch, the next sync writes the same timestamp name with a .json extension.
        setter(app.t, 27).invoke(FileSyncFormat.Json)
        app.u.sync.sync()
        val json = File(folder, "Wristotle/conversations/1970-01-01T00-00-00Z.json").readText()
        assertTrue(json, json.contains("\"userQuery\":\"what time is it\""))
        assertEquals(FileSyncSuccess::class.java, app.u.sync.whisperModelsDismissedState.value!!.javaClass)
    }

    @Test
    fun aDeletedTasksFileGoesOnTheNextSyncOnlyWhileDeletesCascade() = io {
        app.scheduler.insert(Task(0, "milk", false, 1_000L, null, "voice"))
        app.scheduler.insert(Task(0, "eggs", false, 2_000L, null, "voice"))
        pick(app.v)
        setter(app.v, 29).invoke(false)
        // With cascading off, this first sync writes 1.md and 2.md.
        app.w.sync.sync()
        // Task 1's row goes, but the assertion below shows that its file is kept.
        app.scheduler.deleteById(1L)
        app.w.sync.sync()
        assertEquals(listOf("Wristotle/tasks/1.md", "Wristotle/tasks/2.md"), files())

        // The record now holds task 2 alone: task 1's file, deleted while deletes didn't cascade, stays.
        setter(app.v, 29).invoke(true)
        app.scheduler.deleteById(2L)
        app.w.sync.sync()
        assertEquals(listOf("Wristotle/tasks/1.md"), files())
    }

    @Test
    fun aTaskAddedOrDeletedWhileTheSyncIsOnSyncsWithoutSyncNow() {
        // There is no explicit sync here; the export follows the tasks table, so the insert and
        // the delete each start a sync.
        pick(app.v)
        io { app.scheduler.insert(Task(0, "buy stamps", false, 1_000L, null, "voice")) }
        assertTrue(waitFor(5_000) { files() == listOf("Wristotle/tasks/1.md") })
        io { app.scheduler.deleteById(1L) }
        // Waits for a SyncSuccess whose second value is 1, then requires the folder to be empty.
        assertTrue(waitFor(5_000) { (app.w.sync.whisperModelsDismissedState.value as? SyncSuccess)?.second == 1 })
        assertEquals(emptyList<String>(), files())
    }

    @Test
    fun appendedNotesGoIntoOneFile() = io {
        app.taskStore.insert(NoteEntity(0L, "buy bread", 1_000L, "voice", null))
        app.taskStore.insert(NoteEntity(0L, "call mom", 2_000L, "voice", null))
        // The granularity is set before pick, so the sync that follows the pick already appends
        // into notes.md.
        setter(app.r, 28).invoke(FileSyncGranularity.AppendToSingleFile)
        pick(app.r)
        app.s.sync.sync()
        assertEquals(listOf("Wristotle/notes/notes.md"), files())
        val text = File(folder, "Wristotle/notes/notes.md").readText()
        assertTrue(text, text.contains("call mom") && text.contains("buy bread"))
    }

    @Test
    fun aSyncThatIsOffIsSkippedAndOneToAMissingFolderFails() = io {
        // The export is still off here, so the sync records OnLocalXValueChanged.INSTANCE and
        // writes nothing.
        app.u.sync.sync()
        assertEquals(OnLocalXValueChanged.INSTANCE, app.u.sync.whisperModelsDismissedState.value)

        pick(app.t)
        // The folder vanishes after it was picked. The sync then fails with the message checked
        // below, and the folder is not created again.
        folder.deleteRecursively()
        app.u.sync.sync()
        assertEquals("folder permission revoked or moved", (app.u.sync.whisperModelsDismissedState.value as FileSyncFailure).message)
        assertFalse(folder.exists())
    }

    @Test
    fun clearAllEmptiesTheHistory() {
        io { app.sessionStore.insert(conversation("what time is it", 1_000L)) }
        // eo0 reloads on the app scope when it is made, so the wait covers that first read.
        val history = eo0(app, ConversationViewModel(app))
        // The settings page's recent messages are read after the page is made, and again after the clear.
        assertTrue(waitFor(5_000) { history.p.size == 1 })
        io {
            // join waits for the delete and the reload, so p is already empty when it is checked
            // below.
            history.clearAll().join()
            assertEquals(0, app.sessionStore.count())
            assertTrue(app.sessionStore.getRecent().isEmpty())
        }
        assertTrue(history.p.isEmpty())
    }

    @Test
    fun shrinkingTheHistoryByACutoffDeletesOnlyTheOlderMessages() = io {
        app.sessionStore.insert(conversation("what time is it", 1_000L))
        app.sessionStore.insert(conversation("what day is it", 5_000L))
        // The cutoff is exclusive: the 1000 ms message counts, and the 5000 ms one does not.
        assertEquals(1, app.sessionStore.countBefore(5_000L))
        assertEquals(1, app.sessionStore.deleteBefore(5_000L))
        assertEquals(listOf("what day is it"), app.sessionStore.getAll().map { it.userQuery })
        // Only the 5000 ms message is left, so there is a single hourly bucket, with count 1.
        assertEquals(1, app.sessionStore.countsByHourSince(0L).single().count)
    }
}
