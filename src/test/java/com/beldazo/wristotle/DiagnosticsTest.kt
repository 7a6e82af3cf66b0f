/*
 * Exercises the Usage and storage part of settings. usageSection taps through onboarding, opens
 * Settings, shows the advanced settings and opens Support, where the statistics and the
 * diagnostics report appear. Data is written straight into the conversation database and the MCP
 * server repository before the screen opens. Results are found among the screen's texts with
 * waitFor, since they may appear only after a while.
 */
package com.beldazo.wristotle

import android.content.Intent
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.service.PebbleListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowBinder
import unnamed.CompanionDetector
import unnamed.CompanionState
import unnamed.CompanionType
import unnamed.McpServer

/** The settings' Usage and storage section (under Support, with the advanced sections): statistics and the diagnostics report. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    private fun usageSection(): ScreenDriver {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.tap("Next", 0)
        screen.tap("Done", 0)
        screen.tap("Settings", 0)
        screen.tap("Show advanced settings", 0)
        screen.tap("Support", 0)
        return screen
    }

    /**
     * Inserts one conversation row with the given time, text, success and confidence; every other
     * field stays fixed.
     */
    private fun query(at: Long, text: String, success: Boolean, confidence: Float) = runBlocking(Dispatchers.IO) {
        app.conversationDatabase.conversationDao().insert(
            ConversationEntry(0L, at, text, "ok", "nlu", false, success, null, null, null, null, null, confidence, null),
        )
    }

    /** The watch's recorded queries give the day count, queries, words, and success over 30 days and in all. */
    @Test
    fun statsCountTheQueries() {
        val now = System.currentTimeMillis()
        // Forty days back is the first use, so today is day 41, and this query falls outside the
        // last 30 days.
        query(now - 40 * 86_400_000L, "call mom", true, 0.9f)
        query(now, "what time is it", true, 0.8f)
        query(now, "set a timer for five minutes", false, 0.4f)

        val screen = usageSection()
        assertTrue(screen.texts().toString(), waitFor(10_000) { screen.texts().contains("How well it works") })
        val texts = screen.texts()
        // Words are counted over all three queries: 2 + 4 + 6 = 12.
        assertTrue(texts.toString(), texts.containsAll(listOf("🔥 Day 41 with Wristotle", "3", "queries", "12", "words")))
        // Only today's two queries fall in the last 30 days and one succeeded, so 1 of 2 gives
        // 50%.
        assertEquals("50%", texts[texts.indexOf("last 30 days") + 1])
        // Two successes of three round to 67%, and the confidence shown is the mean (0.9 + 0.8 +
        // 0.4) / 3 = 0.70.
        assertEquals("67%", texts[texts.indexOf("lifetime") + 1])
        assertEquals("0.70", texts[texts.indexOf("NLU confidence") + 1])
    }

    /** The report lists the MCP servers, by position while names are hidden (the default), by name once they aren't. */
    @Test
    fun reportListsServersRedactedWhenAsked() {
        runBlocking(Dispatchers.IO) {
            // The check mark follows the last constructor argument, which is true for the first
            // server and false for the second.
            app.mcpServerRepository.insert(McpServer(0L, "Files", "http://127.0.0.1:9/mcp", true, null, true))
            app.mcpServerRepository.insert(McpServer(0L, "Calendar bridge", "http://127.0.0.1:9/cal", true, null, false))
        }
        val screen = usageSection()
        screen.tap("Make the diagnostics report", 0)
        // With names hidden, each server appears as Server # followed by its position counted from
        // 1.
        assertTrue(screen.texts().toString(), waitFor(10_000) { screen.texts().any { "- ✓ Server #1\n- ✗ Server #2\n" in it } })

        screen.tap("Hide names in the report", 0)
        screen.tap("Make the diagnostics report", 0)
        assertTrue(screen.texts().toString(), waitFor(10_000) { screen.texts().any { "- ✓ Files\n- ✗ Calendar bridge\n" in it } })
        // Tapping the switch stores false under the redaction key, which this read would otherwise
        // report as true.
        assertFalse(app.getSharedPreferences("wristotle_diagnostics", 0).getBoolean("redact_pii", true))
    }

    /** The report names each permission granted or denied, and the speech service's model, but only whether its key is set. */
    @Test
    fun reportShowsPermissionsAndWhetherKeysAreSet() {
        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        // Both values are saved, but the report must show only the model and whether a key is set,
        // never the key text.
        app.sttSettings.saveIfChanged("http_model", "whisper-1", app.sttSettings.model)
        app.sttSettings.saveIfChanged("http_api_key", "sk-secret", app.sttSettings.apiKey)
        val screen = usageSection()
        screen.tap("Make the diagnostics report", 0)
        assertTrue(screen.texts().toString(), waitFor(10_000) { screen.texts().any { "### Permissions" in it } })
        val report = screen.texts().first { "### Permissions" in it }
        assertTrue(report, "- Contacts: denied\n" in report && "- Microphone: granted\n" in report)
        assertTrue(report, "- Speech to text: LOCAL_ONLY, model whisper-1, API key (set)\n" in report && "sk-secret" !in report)
    }

    /** A bind from the companion app is recorded: the detector holds RePebble, and so does the next start's. */
    @Test
    fun companionBindIsDetected() {
        // The calling uid is mapped to the companion app's package and set on the binder, so
        // onBind sees the bind as coming from that app.
        Shadows.shadowOf(app.packageManager).setPackagesForUid(10_123, "com.coredevices.pebble")
        ShadowBinder.setCallingUid(10_123)
        Robolectric.buildService(PebbleListenerService::class.java).create().get()
            .onBind(Intent(app, PebbleListenerService::class.java))

        assertEquals(CompanionType.RePebble, (app.companionDetector.detectionState.value as CompanionState).type)
        // A detector created fresh from the application reads the same type, so the detection
        // outlasts the first instance.
        assertEquals(CompanionType.RePebble, (CompanionDetector(app).detectionState.value as CompanionState).type)
    }
}
