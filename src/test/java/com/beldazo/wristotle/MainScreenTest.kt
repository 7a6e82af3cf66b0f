/*
 * Checks pages reached from the main screen, each test first passing set-up through home(). Data
 * is written or read straight through the application's scheduler, blocking on the IO dispatcher.
 * Screen checks poll with waitFor because pages load what they show in the background.
 */
package com.beldazo.wristotle

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.Task

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Robolectric gives each test a fresh application; the cast throws if the application is not a
     * WristotleApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    /** The main screen, past the set-up screen. */
    private fun home() = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also {
        // Next then Done ends set-up and leaves the main screen, as in MainActivityTest.
        it.tap("Next", 0)
        it.tap("Done", 0)
    }

    /** A page opened from the main screen shows what the watch added meanwhile and acts on it; back leads home. */
    @Test
    fun tasksPageListsAndCompletesTasks() {
        val screen = home()
        // The task is stored before the Tasks page opens, so the page must show what was already
        // there; runBlocking returns only once the insert has finished.
        runBlocking(Dispatchers.IO) { app.scheduler.insert(Task(0, "buy bread", false, 1L, null, "voice")) }

        screen.tap("Tasks", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("buy bread") })
        // With one task listed, the first ✓ control is that task's.
        screen.tap("✓", 0)
        // The stored flag is polled rather than the screen, since the completion is written in the
        // background; single() also fails if the tap added or removed a task.
        val done = waitFor(5_000) { runBlocking(Dispatchers.IO) { app.scheduler.getAll().single().completed } }
        assertTrue("the task wasn't marked done", done)

        screen.back()
        // Both main-screen texts show only after back has left the Tasks page.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Watch permissions", "History")))
    }

    /** The permissions page shows each grant as the phone holds it, read again whenever the page opens. */
    @Test
    fun permissionsPageShowsGrants() {
        val screen = home()
        screen.tap("Permissions", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("Microphone: not granted") })
        screen.back()

        // The grant comes after a first visit, so the second visit proves the page reads grants
        // again on reopening rather than keeping the first result.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.tap("Permissions", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("Microphone: granted") })
        // Once the microphone is granted, no Voice permissions text remains on screen.
        assertFalse(screen.texts().toString(), screen.texts().contains("Voice permissions"))
    }

    /** The History list's notice about the companion app stays away once dismissed, until Settings, Notices shows it again. */
    @Test
    fun historyNoticeDismissedAndShownAgain() {
        val screen = home()
        screen.tap("History", 0)
        assertTrue(screen.texts().toString(), screen.texts().contains("RePebble transcribes speech"))
        screen.tap("Dismiss", 0)
        assertFalse(screen.texts().toString(), screen.texts().contains("RePebble transcribes speech"))
        screen.back()

        screen.tap("Settings", 0)
        screen.tap("Notices", 0)
        screen.tap("Show the notice about the companion app", 0)
        // The two backs leave Notices and then Settings, returning to the main screen.
        screen.back()
        screen.back()
        screen.tap("History", 0)
        assertTrue(screen.texts().toString(), screen.texts().contains("RePebble transcribes speech"))
    }
}
