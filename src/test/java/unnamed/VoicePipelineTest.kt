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
        assertEquals(600, result.slots["seconds"])
    }

    @Test
    fun belowFloorQueryTakesTheIntentItsStartNames() = runBlocking {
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

        assertEquals(VoiceIntent.CompleteTask, pipeline.classify(null, "tick off buy stamps").result.intent)
    }
}
