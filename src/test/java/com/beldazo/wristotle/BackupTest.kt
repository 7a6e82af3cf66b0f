/*
 * Drives backups end to end under Robolectric. One test taps through onboarding and settings to
 * export a password-protected zip and reads its manifest back with zip4j. Another exports through
 * BackupViewModel, deletes the notes, and restores through the password prompt and the preview.
 * Two more craft unencrypted zips by hand to check that the importer refuses an entry escaping its
 * folder and leaves out a section whose schema is newer than the manifest's.
 */
package com.beldazo.wristotle

import android.net.Uri
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BackupEvent
import unnamed.BackupImporter
import unnamed.BackupOptions
import unnamed.BackupViewModel
import unnamed.ImportCounts
import unnamed.NoteEntity
import unnamed.Task

/** Backups: export from the backup screen, restore with the password, and the rules the restore keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class BackupTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication
    /**
     * JUnit makes a new instance per test, so each test writes its exported and crafted files into
     * a folder of its own.
     */
    private val dir = Files.createTempDirectory("backup").toFile()

    /**
     * One note and one task, which is why every count checked later is 1.
     */
    private fun makeData() = runBlocking {
        app.notesDatabase.noteDao().insert(NoteEntity(0L, "buy milk", 1000L, "voice", null))
        app.tasksDatabase.taskDao().insert(Task(0L, "call the plumber", false, 2000L, null, "voice"))
    }

    private fun waitFor(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", waitFor(20_000, done))

    @Test
    fun theScreenExportsAnEncryptedZipWhoseManifestReadsBack() {
        makeData()
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // settle after each tap lets the next label appear before it is tapped.
        listOf("Next", "Done", "Settings", "Backup and restore", "Export backup").forEach { screen.tap(it, 0); screen.settle() }
        screen.enter("Password (optional)", "hunter2")
        screen.tap("Export", 0)
        // pick answers the file picker with a location inside dir, and that location is where the
        // export lands.
        val file = File(screen.pick(dir.path).path!!)
        assertTrue(screen.texts().toString(), "Encrypted backup exported" in screen.texts())
        // The name must be the prefix, eight digits, a dash, four digits and .zip.
        assertTrue(file.name, Regex("wristotle-backup-\\d{8}-\\d{4}\\.zip").matches(file.name))
        ZipFile(file, "hunter2".toCharArray()).use { zip ->
            assertTrue(zip.isEncrypted)
            val manifest = BackupImporter(app).readManifest(zip)
            assertEquals(1, manifest.stats.notes)
            assertEquals(1, manifest.stats.tasks)
            // The screen's default selection leaves the weather API key out of the export.
            assertFalse(manifest.selection.weatherApiKey)
        }
    }

    @Test
    fun aRestoreAsksForThePasswordThenImportsWithFreshIdsAndSkipsDuplicates() {
        makeData()
        val model = BackupViewModel(app)
        model.setExportSelection(BackupOptions.DEFAULT)
        model.setTargetFolder("hunter2")
        val backup = Uri.fromFile(File(dir, "b.zip"))
        model.exportTo(backup)
        waitFor("the export") { model.status.value !is unnamed.BackupStatus.Initial }
        // Only the notes are deleted, so the restore finds its note missing and its task still
        // present.
        runBlocking { app.notesDatabase.noteDao().deleteAll() }

        model.restoreFrom(backup)
        waitFor("the password prompt") { model.event.value is BackupEvent.PasswordRequired }
        // The first prompt carries no wrong-password flag; the flag is only expected after the
        // wrong password is submitted.
        assertFalse((model.event.value as BackupEvent.PasswordRequired).wrongPassword)
        model.submitRestorePassword("wrong")
        waitFor("the wrong password") { (model.event.value as? BackupEvent.PasswordRequired)?.wrongPassword == true }
        model.submitRestorePassword("hunter2")
        waitFor("the preview") { model.event.value is BackupEvent.RestoreReady }
        model.confirmRestore()
        waitFor("the restore") { model.event.value is BackupEvent.RestoreFinished }
        val rows = (model.event.value as BackupEvent.RestoreFinished).result.rows.toMap()
        // The deleted note is counted in the first field and the task still present in the second,
        // and the note list afterwards holds that one note.
        assertEquals(ImportCounts(1, 0, 0), rows[R.string.settings_backup_cat_notes])
        assertEquals(ImportCounts(0, 1, 0), rows[R.string.settings_backup_cat_tasks])
        val notes = runBlocking { app.notesDatabase.noteDao().getAll() }
        assertEquals(listOf("buy milk"), notes.map { it.body })
    }

    /**
     * Writes a plain, unencrypted zip with the given entry names and texts; every call overwrites
     * the same crafted.zip.
     */
    private fun zip(vararg entries: Pair<String, String>): Uri {
        val file = File(dir, "crafted.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
            }
        }
        return Uri.fromFile(file)
    }

    /**
     * Notes are declared at schema 1 here, so a notes section of schema 2 counts as newer.
     */
    private val manifest = """{"schema":1,"exported_at_ms":1,"prefs":{},"stats":{},
        "data_schemas":{"notes":1,"conversations":1,"nlu":1}}"""

    @Test
    fun anEntryLeavingTheFolderIsRefusedBeforeAnythingIsWritten() {
        // An entry name starting with ../ would resolve one level above the extraction folder.
        val uri = zip("manifest.json" to manifest, "../escaped.txt" to "x")
        val refused = runCatching { runBlocking { BackupImporter(app).importBackup(uri, BackupOptions.DEFAULT, true, "") } }
        assertTrue(refused.toString(), refused.exceptionOrNull() is IOException && "outside" in refused.exceptionOrNull()!!.message!!)
        // The escaped file must exist neither in the staging folder nor in the cache folder above
        // it, so the refusal has to come before any extraction.
        assertFalse(File(app.cacheDir, "import-staging/escaped.txt").exists() || File(app.cacheDir, "escaped.txt").exists())
    }

    @Test
    fun aSectionOfANewerSchemaIsLeftOut() {
        val uri = zip("manifest.json" to manifest, "data/notes.json" to """{"schema":2,"rows":[{"body":"from the future"}]}""")
        val summary = runBlocking { BackupImporter(app).importBackup(uri, BackupOptions.DEFAULT, true, "") }
        // notes is still listed among the summary's sections although none of its rows are
        // imported, as the zero count below shows.
        assertEquals(listOf("notes"), summary.sections)
        assertEquals(0, runBlocking { app.notesDatabase.noteDao().count() })
    }
}
