/*
 * Speaks media, app-opening and alias commands to a watch and checks its replies as formatted
 * strings. StandInPhone records the calls and player commands that result. App lookups need the
 * installed apps indexed first, which scanOnTheSettingsScreen does through the settings screen and
 * then waits for. Opened apps and media keys are read back through Robolectric shadows.
 */
package com.beldazo.wristotle

import android.media.AudioManager
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Media commands reach the phone's active session; apps open once the settings screen has scanned them. */
@RunWith(RobolectricTestRunner::class)
class MediaAppsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh phone and
     * watch.
     */
    private val phone = StandInPhone()
    private val watch = watchWithModel()

    /** Settings, Language model, App index: Index apps now, until the section shows the apps indexed. */
    private fun scanOnTheSettingsScreen(): ScreenDriver {
        val settings = SettingsScreenTest.open()
        settings.enter("Search settings", "installed apps")
        settings.tap("Language model", 0)
        settings.tap("Index apps now", 0)
        // The loop has no deadline: it ends only once the index status text appears. Each pass
        // reads the texts afresh, and texts() also idles the main looper.
        while (settings.texts().none { it.endsWith("apps indexed, updated just now") }) {
            Thread.sleep(20)
        }
        return settings
    }

    /** An alias saved in the app alias editor opens its app; one saved in the contact alias editor calls its contact. */
    @Test
    fun aliasesSavedInTheirEditorsOpenTheAppAndCallTheContact() {
        val settings = scanOnTheSettingsScreen()
        settings.enter("Spotify", "tunes")
        // Skip 2 taps the third control showing Save on the screen at this point.
        settings.tap("Save", 2)
        settings.enter("Contact", "Alice")
        // The contact search fills in the background, so the matching row is waited for before it
        // is tapped.
        assertTrue(waitFor(10_000) { "Alice Brown · Mobile +1 555 0177" in settings.texts() })
        settings.tap("Alice Brown · Mobile +1 555 0177", 0)
        settings.enter("Alias", "mum")
        settings.tap("Save", 4)

        assertEquals("{10012=\"Opening Spotify\"}", watch.say("open tunes"))
        // The opened app is identified by the package of the activity Robolectric recorded as
        // started next.
        assertEquals("com.standin.spotify", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.packageName)
        assertEquals("{10012=\"Calling Alice Brown\"}", watch.say("call mum"))
        assertEquals("+1 555 0177", phone.calls().single().address.schemeSpecificPart)
    }

    @Test
    fun plainMediaPhrasingsReachTheActiveSession() {
        assertEquals("{10012=\"Paused\"}", watch.say("pause the music"))
        assertEquals("{10012=\"Playing\"}", watch.say("play music"))
        watch.say("next song")
        watch.say("previous song")
        assertEquals("{10012=\"Forward 30s in Spotify\"}", watch.say("skip forward 30 seconds"))
        // The player logged the commands in the order spoken; the 30-second skip arrives as seekTo
        // 30000, that is 30 s in milliseconds.
        assertEquals(listOf("pause", "play", "next", "previous", "seekTo 30000"), phone.player.commands)
    }

    @Test
    fun scannedAppOpensAndAMissingOneIsNamed() {
        scanOnTheSettingsScreen()
        assertEquals("{10012=\"Opening Spotify\"}", watch.say("open spotify"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.standin.spotify", shadowOf(app).nextStartedActivity.component!!.packageName)
        // A name absent from the index gets a reply that names it.
        assertEquals("{10012=\"Couldn't find an app called netflix\"}", watch.say("open netflix"))
    }

    /** Play in a named app with no session opens the app, then sends it play (the system's media key: it has no receiver). */
    @Test
    fun playInAnAppWithNoSessionOpensItAndSendsPlay() {
        scanOnTheSettingsScreen()
        assertEquals("{10012=\"Opening Maps\"}", watch.say("play music on maps"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.standin.maps", shadowOf(app).nextStartedActivity.component!!.packageName)
        val keys = shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents
        // Exactly two dispatched key events are expected, and both carry the play key code; only
        // key codes are compared, not the event actions.
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY), keys.map { it.keyCode })
    }
}
