/*
 * Checks the notes page two ways. In the first, notes are made by typing commands to an attached
 * watch, and then the page is read. In the second, a note is dictated on the page, with a model
 * file written and StandInSpeech primed with a phrase, and both the screen and the note database
 * are checked. NATIVE graphics mode has Robolectric draw with real graphics.
 */
package com.beldazo.wristotle

import com.beldazo.wristotle.service.noteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The notes page lists the notes made by voice, and a note dictated on it is saved and listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesScreenTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    private fun notesPage(): ScreenDriver {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.tap("Next", 0)
        screen.tap("Done", 0)
        screen.tap("Notes", 0)
        return screen
    }

    @Test
    fun notesMadeByVoiceAreListed() {
        // attachWatch may return null, and !! then fails the test at once.
        val watch = StartApp.attachWatch()!!
        StartApp.downloadModel()
        watch.type("take a note buy milk on the way home")
        // Each command settles before the next one is sent, so the append finds the note made
        // first.
        StartApp.settle(watch)
        watch.type("add to my last note and eggs")
        StartApp.settle(watch)

        val screen = notesPage()
        // The appended words join the first note after a newline: "buy milk on the way home" then
        // "and eggs".
        assertTrue(screen.texts().toString(), waitFor(10_000) { "buy milk on the way home\nand eggs" in screen.texts() })
    }

    @Test
    fun dictatedNoteIsSavedAndListed() {
        // The model file only needs to exist with some content; making tiny active lets dictation
        // start.
        app.whisperModels.getModelFile("tiny").writeText("model")
        app.whisperModels.setActiveModelId("tiny")
        val said = StandInSpeech.hear("buy stamps")
        val screen = notesPage()
        screen.tap("+", 0)
        screen.tap("Dictate a note", 0)
        // said turns true once the microphone input has been read.
        assertTrue("the microphone wasn't read", waitFor(10_000) { said.asBoolean })
        screen.tap("Stop", 0)

        assertTrue(screen.texts().toString(), waitFor(10_000) { "buy stamps" in screen.texts() })
        // The sheet shows the transcript before the note is saved: wait for the save as well.
        val notes = { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.noteDatabase.noteDao().getAll() } }
        waitFor(10_000) { notes().isNotEmpty() }
        // Exactly one note is expected, with the heard phrase as its body and dictation as its
        // source.
        assertEquals(listOf("buy stamps" to "dictation"), notes().map { it.body to it.source })
    }
}
