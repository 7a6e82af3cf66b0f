/*
 * Tests speech in both directions: a Whisper model downloaded or imported through
 * WhisperModelsViewModel, or an HTTP transcription endpoint, turns the watch's voice or the
 * microphone's audio into text that StandInSpeech hands back, and the text-to-speech settings
 * decide which replies reach the watch as audio. Each test attaches its own watch through StartApp
 * and builds a fresh StandInSpeech, while the application, the log buffer and its PrintStream are
 * fields of the test instance. Recogniser messages go into log through out, so a test can assert
 * on an error after the call has returned.
 */
package com.beldazo.wristotle

import android.net.Uri
import android.os.Looper
import io.beldavex.pebblekit2.client.PebbleAppLink
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ModelHost
import standin.SpeechHost
import unnamed.CompanionRegistry
import unnamed.ImportedModelItem
import unnamed.WhisperModelsViewModel
import unnamed.checkEndpointConnection

/** Speech to text of the watch's voice and of the phone's microphone, and spoken replies to the watch. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication
    private val log = ByteArrayOutputStream()
    /**
     * Autoflush makes every println reach log at once, so the log can be read right after a call.
     */
    private val out = PrintStream(log, true)

    /** Downloads the recommended Whisper model as the models page does, from the stand-in model host. */
    private fun downloadWhisperModel() {
        // use closes the model host when the block ends, which is after the wait, so the download
        // must finish inside it.
        ModelHost().use { host ->
            host.pointWhisperAt(app)
            // first picks the recommended entry and throws if the registry has none.
            WhisperModelsViewModel(app).download(CompanionRegistry.all.first { it.recommended })
            // The download runs in the background; a set active path is the sign that the file
            // landed and was made active.
            waitFor(30_000) { app.whisperModels.activeModelPath != null }
        }
    }

    @Test
    fun watchSpeechIsTranscribedWithTheDownloadedModelAndAnswered() {
        val watch = StartApp.attachWatch()!!
        StartApp.downloadModel()
        downloadWhisperModel()
        assertEquals("base.en", app.whisperModels.activeModelId)

        // say plays the phrase as the watch's voice and returns the transcript; !! makes a null
        // result fail here.
        val heard = StandInSpeech().say("remind me to call mum in ten minutes", out)!!

        assertEquals("remind me to call mum in ten minutes", heard)
        // The transcript is sent back as the watch's query, and the reply must be the reminder
        // confirmation.
        val reply = watch.say(heard)
        assertTrue(reply, reply.startsWith("{10012=\"Reminder set "))
    }

    @Test
    fun modelsPageDownloadsAndActivatesTheRecommendedModel() {
        ModelHost().use { host ->
            host.pointWhisperAt(app)
            val screen = SettingsScreenTest.open()
            screen.tap("Speech to text", 0)
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Balanced", "base.en", "Show all (2 more)")))
            screen.tap("Download", 0)
            val deadline = System.currentTimeMillis() + 30_000
            // Each pass advances the main looper by 20 ms and sleeps as long, so both the
            // background download and the screen updates get to run; the loop stops at Downloaded
            // or after 30 seconds, and the assert below then reports the texts.
            while (!screen.texts().contains("Downloaded") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("base.en", "Downloaded", "Delete")))
        }
        // The model stays active after the host has closed, and the later transcription needs no
        // host.
        assertEquals("base.en", app.whisperModels.activeModelId)
        StartApp.attachWatch()
        assertEquals("hello", StandInSpeech().say("hello", out))
    }

    /** A download that can't reach its host shows its failure with Retry, and no model becomes active. */
    @Test
    fun aFailedDownloadOffersRetry() {
        // commit writes synchronously, so the URL is in place before the Download tap; the test
        // expects this address to be unreachable.
        app.whisperModels.preferences.edit().putString("download_url", "http://127.0.0.1:9/ggml-base.en.bin").commit()
        val screen = SettingsScreenTest.open()
        screen.tap("Speech to text", 0)
        screen.tap("Download", 0)
        // waitFor returns whether its condition came true, so that result is what is asserted.
        assertTrue(screen.texts().toString(), waitFor(30_000) { "Retry" in screen.texts() })
        assertEquals(null, app.whisperModels.activeModelId)
    }

    @Test
    fun anImportedModelIsActivatedAndDeleted() {
        StartApp.attachWatch()
        val models = WhisperModelsViewModel(app)
        // Writes the bytes to a temporary file in the cache directory, imports it under a fixed
        // display name, and returns the imported models once loading ends.
        fun import(bytes: ByteArray): List<ImportedModelItem> {
            val file = File.createTempFile("picked", ".bin", app.cacheDir).apply { writeBytes(bytes) }
            models.importFromUri(Uri.fromFile(file), "my-model.bin")
            // A null loading state counts as finished, since the condition only waits while it
            // equals true.
            waitFor(10_000) { models.isLoadingState.value != true }
            @Suppress("UNCHECKED_CAST")
            return models.modelsStateFlow.value as List<ImportedModelItem>
        }
        // An empty file is refused: nothing is imported and the reason lands in selectedFlow.
        assertEquals(emptyList<ImportedModelItem>(), import(ByteArray(0)))
        assertEquals("The file is empty", models.selectedFlow.value)

        // single() also proves that the empty import left nothing behind.
        val imported = import(ByteArray(1024) { 1 }).single()
        // The item's name is the display name without its extension.
        assertEquals("my-model", imported.name)
        models.setActive(imported.id)
        assertEquals("hello", StandInSpeech().say("hello", out))

        // Deleting the active import clears the active path, and the recogniser then answers with
        // the no-model message instead of a transcript.
        models.deleteImported(imported.id)
        assertEquals(null, app.whisperModels.activeModelPath)
        assertEquals("No speech model installed \u2014 download one in Wristotle settings", StandInSpeech().say("hello", out))
    }

    @Test
    fun withoutAModelTheStubRecogniserSaysOneIsNeeded() {
        StartApp.attachWatch()
        assertEquals("No speech model installed \u2014 download one in Wristotle settings", StandInSpeech().say("hello", out))
    }

    @Test
    fun aRepeatedWhisperLoopIsCleanedFromTheTranscript() {
        StartApp.attachWatch()
        downloadWhisperModel()
        // The repeated phrase must come back as one copy.
        assertEquals("set a timer", StandInSpeech().say("set a timer set a timer", out))
    }

    @Test
    fun microphoneDictationThroughTheSystemRecogniser() {
        StartApp.attachWatch()
        downloadWhisperModel()
        // listen goes through the system recogniser, the phone's microphone path, not the watch's
        // audio.
        assertEquals("note buy milk", StandInSpeech().listen("note buy milk", out))
    }

    @Test
    fun httpModeTranscribesAtTheEndpointAndNumbersItsRefusal() {
        StartApp.attachWatch()
        // The host accepts only the key it is built with.
        SpeechHost("key-1").use { host ->
            host.pointAppAt(app.sttSettings)
            assertEquals("what is the weather", StandInSpeech().say("what is the weather", out))

            // After the key changes, the host refuses: say returns null and the recogniser logs
            // its error number.
            app.sttSettings.saveIfChanged("http_api_key", "key-2", app.sttSettings.apiKey)
            assertEquals(null, StandInSpeech().say("hello", out))
            assertTrue(log.toString(), log.toString().contains("recogniser: error 4"))
        }
    }

    @Test
    fun connectionTestReachesTheEndpointWithItsKey() = runBlocking {
        SpeechHost("key-1").use { host ->
            assertTrue(checkEndpointConnection(host.url, "key-1", "whisper-1").ok)
            val refused = checkEndpointConnection(host.url, "key-2", "whisper-1")
            assertFalse(refused.ok)
            // A refused key yields a message that starts with the HTTP status.
            assertTrue(refused.message, refused.message.startsWith("HTTP 401"))
        }
    }

    @Test
    fun spokenRepliesOfTheChosenIntentsReachTheWatch() {
        val watch = StartApp.attachWatch()!!
        StartApp.downloadModel()
        StandInSpeech()
        var spoken = 0
        SpeechHost(null).use { host ->
            host.pointTtsAt(app.ttsSettings)
            // The audio sink is replaced with a lambda that adds up PCM sizes, so spoken counts
            // what would be played on the watch.
            PebbleAppLink.audio = { _, pcm, _, _ -> spoken += pcm.size }
            // Only Reminder replies are spoken; the task reply that follows must send no audio.
            app.ttsSettings.setIntentsEnabled(setOf("Reminder"))

            watch.say("remind me to call mum in ten minutes")
            assertTrue(spoken > 0)

            // Reset so the second count covers only the task reply.
            spoken = 0
            watch.say("add milk to my tasks")
            assertEquals(0, spoken)
        }
    }
}
