/*
 * Sends spoken queries to the watch connected by watchWithModel and compares the formatted
 * messages it gets back. It covers the morning brief's task and notification counts, showing a
 * saved code by name or by format, and pushing the code list to the watch. Codes are saved
 * straight through CodeScans, as if a scan had returned.
 */
package com.beldazo.wristotle

import android.content.Intent
import com.beldazo.wristotle.media.MediaSessionsListener
import com.beldazo.wristotle.service.notificationLogDatabase
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInWatch
import unnamed.Chunk
import unnamed.CodeScans

/** The morning brief (with the notification log) and the saved codes, from the stand-in watch with the NLU model downloaded. */
@RunWith(RobolectricTestRunner::class)
class BriefAndCodesTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    /** A scan as PortraitCaptureActivity answers it, a moment after the one before (codes are listed newest first). */
    private fun scan(contents: String, format: String, label: String) = runBlocking(Dispatchers.IO) {
        // The 2 ms wait makes each scan's time later than the one before, so the newest-first
        // order is fixed.
        delay(2)
        val answer = Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", format)
        CodeScans.save(app.codeRepository, ScanIntentResult.parseActivityResult(android.app.Activity.RESULT_OK, answer), label)
    }

    @Test
    fun morningBriefAnswersWithItsPartsAndTheWatchGoesOn() {
        val watch = watchWithModel()
        watch.replies("add buy bread to my tasks")
        assertEquals(listOf("{10012=\"Tasks: 1 pending\"}"), watch.replies("give me my morning brief"))
        assertEquals(listOf("{10010=1}"), watch.replies("10009=1").filter { "10010" in it })
    }

    @Test
    fun notificationsOfOtherAppsAreLoggedWhileLoggingIsOnAndCountedInTheBrief() {
        val watch = watchWithModel()
        val dao = app.notificationLogDatabase.notificationLogDao()
        // Counts log entries since the start of the current Chunk, read on the IO dispatcher.
        val logged = { runBlocking(Dispatchers.IO) { dao.countSince(Chunk.now().start) } }
        try {
            // Posted before setEnabled(true) is called on app.t(), so the count is expected to
            // stay 0.
            StartNotify.post("com.standin.chat Anna: are you up?", System.out)
            assertEquals(0, logged())
            app.t().setEnabled(true)
            StartNotify.post("com.standin.chat Anna: coffee at 9?", System.out)
            StartNotify.post("com.standin.chat Anna: I'll bring the keys", System.out)
            StartNotify.post("com.standin.chat Ben: lunch today?", System.out)
            // Of the four posts after enabling, this one from the app's own package is not
            // counted, so waitFor expects 3.
            StartNotify.post("com.beldazo.wristotle Reminder: water the plants", System.out)
            assertTrue(waitFor(10_000) { logged() == 3 })
            // Three messages from two senders in one app give 2 conversations and 3 msgs.
            assertEquals(
                listOf("{10012=\"Messages: 2 conversations (3 msgs) from com.standin.chat\"}"),
                watch.replies("give me my morning brief"),
            )
        } finally {
            // Runs even when an assertion fails, so the listener instance is always disconnected
            // before the next test.
            MediaSessionsListener.instance?.onListenerDisconnected()
        }
    }

    @Test
    fun showCodeSendsTheIndexOfTheCodeNamed() {
        val watch = watchWithModel()
        assertEquals(listOf("{10012=\"You haven't saved any codes yet.\"}"), watch.replies("show my code"))
        scan("GYM-4471", "QR_CODE", "gym card")
        scan("4006381333931", "EAN_13", "library card")

        // Codes are listed newest first. The library card, saved last, is at 0 and the gym card is
        // at 1, which is the index sent.
        assertEquals(
            listOf("{10064=1}", "{10012=\"Showing gym card on your watch.\"}"),
            watch.replies("show my gym card"),
        )
        assertEquals(listOf("{10012=\"Couldn't find a saved code for \"boarding pass\".\"}"), watch.replies("show my boarding pass"))
        // Format words pick the one QR code.
        assertEquals("{10064=1}", watch.replies("show my QR code").first())
    }

    @Test
    fun codesAreSentToTheWatchWhenReadyAndOnEachChange() {
        val watch = watchWithModel()
        scan("GYM-4471", "QR_CODE", "gym card")
        watch.replies("10009=1")
        assertTrue(codeSent(watch, "{10061=1, 10062=0, 10063=\"gym card\u001fQR_CODE\u001fGYM-4471\"}"))
        scan("4006381333931", "EAN_13", "library card")
        // The second scan changes the expected message with no further exchange from the watch,
        // because the list is sent again on each change.
        assertTrue(codeSent(watch, "{10061=2, 10062=1, 10063=\"gym card\u001fQR_CODE\u001fGYM-4471\"}"))
    }

    /** The sync runs on the application's scope: waits up to 10 s for [message]. */
    private fun codeSent(watch: StandInWatch, message: String): Boolean =
        waitFor(10_000) { synchronized(watch.received) { watch.received.map { StandInWatch.format(it) } }.contains(message) }
}
