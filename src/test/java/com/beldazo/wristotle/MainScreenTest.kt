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
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    /** A page opened from the main screen shows what the watch added meanwhile and acts on it; back leads home. */
    @Test
    fun tasksPageListsAndCompletesTasks() {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.tap("Next", 0)
        screen.tap("Done", 0)
        runBlocking(Dispatchers.IO) { app.scheduler.insert(Task(0, "buy bread", false, 1L, null, "voice")) }

        screen.tap("Tasks", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("buy bread") })
        screen.tap("✓", 0)
        val done = waitFor(5_000) { runBlocking(Dispatchers.IO) { app.scheduler.getAll().single().completed } }
        assertTrue("the task wasn't marked done", done)

        screen.back()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Watch permissions", "History")))
    }

    /** The permissions page shows each grant as the phone holds it, read again whenever the page opens. */
    @Test
    fun permissionsPageShowsGrants() {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.tap("Next", 0)
        screen.tap("Done", 0)
        screen.tap("Permissions", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("Microphone: not granted") })
        screen.back()

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.tap("Permissions", 0)
        assertTrue(screen.texts().toString(), waitFor(5_000) { screen.texts().contains("Microphone: granted") })
        assertFalse(screen.texts().toString(), screen.texts().contains("Voice permissions"))
    }
}
