package unnamed

import android.os.Looper
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.service.noteDatabase
import com.beldazo.wristotle.speech.whisper.WhisperNative
import com.beldazo.wristotle.whisperModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** A note dictated on the notes screen is saved with the dictated text. */
@RunWith(RobolectricTestRunner::class)
class NoteDictationTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    @Test
    fun dictatedTextIsSavedAsANote() {
        app.whisperModels.getModelFile("tiny").writeText("model")
        app.whisperModels.setActiveModelId("tiny")
        WhisperNative.heard = "buy stamps"
        // The microphone hears a steady sound.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(1000, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val viewModel = DictationViewModel(NotesRepository(app.noteDatabase.noteDao(), app.notesAudioStore))

        NotesActions.dictate(viewModel, app)
        val dictation = viewModel.dictationJob!!
        Thread.sleep(300)
        NotesActions.stopDictation(viewModel)
        val deadline = System.currentTimeMillis() + 10_000
        while (!dictation.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("buy stamps", viewModel.transcript.value)
        val notes = runBlocking(Dispatchers.IO) { app.noteDatabase.noteDao().getAll() }
        assertEquals(listOf("buy stamps" to "dictation"), notes.map { it.body to it.source })
        assertEquals(listOf("buy stamps"), viewModel.notes.value.map { it.body })
    }
}
