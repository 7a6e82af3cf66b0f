/*
 * Tests VoicePipeline's classification end to end and in parts. The first test uses a model
 * downloaded from ModelHost. The second uses a classifier that always answers AddTask at low
 * confidence. The third checks StandardSlots' keyed slots for each intent. The first test waits
 * for NluModelStore to record an active model path and only then builds the pipeline on
 * classifierFactory. Running under a plain Application keeps the app's own application class out
 * of these tests.
 */
package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ModelHost

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoicePipelineTest {
    @Test
    fun downloadedModelResolvesAWatchQuery() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ModelHost().use { host ->
            host.pointAppAt(app)
            NluModelsViewModel(app).download(NluModelList.MODELS[0])
            withTimeout(60_000) {
                // Idles the main looper every 50 ms so the work the download posts there runs.
                // withTimeout fails the test if no active path appears within 60 s.
                while (NluModelStore(app).activeModelPath == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    delay(50)
                }
            }
        }
        val pipeline = VoicePipeline(
            classifierFactory(app),
            SlotExtractors(mapOf(VoiceIntent.Timer to listOf(DurationSlotExtractor()))),
            Action { emptyList<String>() },
            Action { emptyList<String>() },
            Action { PipelineMode.OFF },
            Action { false },
        )

        val result = pipeline.classify(null, "set a timer for ten minutes").result

        assertEquals(VoiceIntent.Timer, result.intent)
        // "ten minutes" comes out as 600 under the seconds key.
        assertEquals(600, result.slots["seconds"])
    }

    @Test
    fun belowFloorQueryTakesTheIntentItsStartNames() = runBlocking {
        // Always answers AddTask at 0.40, so the expected CompleteTask can come only from the
        // pipeline, not from the classifier.
        val unsure = object : QueryClassifier {
            override suspend fun classify(question: String) =
                ClassificationResult(VoiceIntent.AddTask, emptyMap(), 0.40f, emptyList(), question)
            override suspend fun rebuild() {}
            override fun isRemote() = false
        }
        val pipeline = VoicePipeline(
            unsure,
            SlotExtractors(emptyMap()),
            Action { emptyList<String>() },
            Action { emptyList<String>() },
            Action { PipelineMode.OFF },
            Action { false },
        )

        // The query starts with "tick off", and the pipeline returns CompleteTask in place of the
        // classifier's AddTask.
        assertEquals(VoiceIntent.CompleteTask, pipeline.classify(null, "tick off buy stamps").result.intent)
    }

    @Test
    fun eachRoutedFormGivesItsSlots() = runBlocking {
        val slots = StandardSlots.create { emptyList() }
        // Resolves the keyed slots of query under intent and returns the one named key, or null if
        // it is absent.
        suspend fun slot(intent: VoiceIntent, query: String, key: String) = slots.resolveKeyed(intent, query)[key]

        assertEquals("bananas", slot(VoiceIntent.AddTask, "put bananas on my shopping list", "body"))
        assertEquals("renew my passport", slot(VoiceIntent.AddTask, "create a task to renew my passport", "body"))
        assertEquals("eggs", slot(VoiceIntent.CompleteTask, "tick off eggs", "target"))
        assertEquals("eggs", slot(VoiceIntent.CompleteTask, "cross eggs off my list", "target"))
        assertEquals("renew my passport", slot(VoiceIntent.CompleteTask, "I finished the renew my passport task", "target"))
        assertEquals("paint the fence", slot(VoiceIntent.DeleteTask, "delete the paint the fence task", "target"))
        assertEquals("coffee", slot(VoiceIntent.Schedule, "put coffee with Sam on my calendar on Friday at 10 am", "title"))
        assertEquals("meeting", slot(VoiceIntent.Schedule, "set up a meeting with Dan tomorrow at 4 pm", "title"))
        val message = slots.resolveKeyed(VoiceIntent.SendMessage, "send Bob a message saying I'll be late")
        // Contact and body are compared as a pair, so one assertion reports both.
        assertEquals("Bob" to "I'll be late", message["contact"] to message["body"])
        assertEquals("the dentist", slot(VoiceIntent.Reminder, "don't let me forget the dentist tomorrow at 3 pm", "title"))
        assertEquals("milk, eggs and flour", slot(VoiceIntent.Note, "jot down milk, eggs and flour", "body"))
        // The "that" after "jot down" is left out of the note's body.
        assertEquals("the gate code is 4411", slot(VoiceIntent.Note, "jot down that the gate code is 4411", "body"))
    }
}
