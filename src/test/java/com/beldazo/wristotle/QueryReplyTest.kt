/*
 * Types queries to a watch whose NLU model has been downloaded and checks each reply string, exact
 * or by its fixed parts. Hosts for weather, agent, home automation and sports are opened with use
 * and have the application or its settings pointed at them. Stored effects are read through the
 * application's databases on the IO dispatcher. Several tests change a setting mid-test to show it
 * is read at request time, not cached.
 */
package com.beldazo.wristotle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ClockApp
import standin.HomeAssistantHost
import standin.LlmHost
import standin.SportsHost
import standin.WeatherHost

/** A typed watch query, with the NLU model downloaded by the app, gets its intent's reply. */
@RunWith(RobolectricTestRunner::class)
class QueryReplyTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication

    @Test
    fun queryIsAnsweredAndRecorded() {
        val watch = watchWithModel()

        // single() requires exactly one reply; the date in it varies with the run day, so only its
        // start and end are checked.
        val reply = watch.replies("remind me to call mum tomorrow at 6pm").single()
        assertTrue(reply, reply.startsWith("{10012=\"Reminder set ") && reply.endsWith(" 6:00 PM: call mum\"}"))

        // The query is also stored as the one conversation turn.
        val turn = runBlocking(Dispatchers.IO) { app.conversationDatabase.conversationDao().getAll().single() }
        assertEquals("remind me to call mum tomorrow at 6pm", turn.userQuery)
    }

    @Test
    fun weatherAtANamedPlaceComesFromTheServiceWithTheKey() {
        val watch = watchWithModel()
        // use closes the host when the block ends, even if an assertion inside throws.
        WeatherHost("key-1").use { host ->
            host.pointAppAt(app)
            // The key set here matches the host's own key-1, so the request is accepted.
            app.briefingSource.setApiKey("key-1")
            val reply = watch.replies("what is the weather in Paris").single()
            assertTrue(reply, reply.startsWith("{10012=\"Paris: 8°C, rain\nhumidity 42%, wind "))

            // A different key makes the same query fail, and the reply names the place.
            app.briefingSource.setApiKey("key-2")
            assertEquals("{10012=\"Couldn't get the weather for Paris\"}", watch.replies("what is the weather in Paris").single())
        }
    }

    @Test
    fun askAgentAnswersThroughTheChatEndpoint() {
        val watch = watchWithModel()
        LlmHost(null).use { host ->
            host.pointAppAt(app.askAgentSettings)
            val replies = watch.replies("why is the sky blue")
            // The agent may send other replies before its answer, so only the last is compared.
            assertEquals("{10012=\"Stand-in answer to \"why is the sky blue\"\"}", replies.last())
        }
    }

    @Test
    fun homeAssistantActsWithTheSettingsOfTheMoment() {
        val watch = watchWithModel()
        HomeAssistantHost("token-1").use { host ->
            host.pointAppAt(app.homeAssistantSettings)
            assertEquals("{10012=\"Turned on the living room lights\"}", watch.replies("turn on the living room lights").single())

            // The token is read per request: changing it after the host was set up makes the very
            // next request refused.
            app.homeAssistantSettings.setToken("token-2")
            val refused = watch.replies("turn on the living room lights").single()
            assertTrue(refused, refused.startsWith("{10012=\"Home Assistant: token rejected."))
        }
    }

    /** Home Assistant's built-in and custom trigger names send a query there, less the trigger; the agent's send it to the agent. */
    @Test
    fun triggerNamesRouteToHomeAssistantOrTheAgent() {
        val watch = watchWithModel()
        HomeAssistantHost("token-1").use { home ->
            LlmHost(null).use { agent ->
                home.pointAppAt(app.homeAssistantSettings)
                agent.pointAppAt(app.askAgentSettings)
                assertEquals("{10012=\"Turned on the porch light\"}", watch.replies("ask home assistant to turn on the porch light").single())

                // The custom trigger routes to the home host, which acts on the query without the
                // word jarvis.
                app.homeAssistantSettings.setCustomTriggers("jarvis")
                app.askAgentSettings.setEntityNames(listOf("jeeves"))
                assertEquals("{10012=\"Turned off the porch light\"}", watch.replies("jarvis switch off the porch light").single())
                // The agent gets the query with its entity name kept, as the expected answer still
                // contains jeeves.
                val asked = watch.replies("jeeves what is the capital of france").last()
                assertEquals("{10012=\"Stand-in answer to \"jeeves what is the capital of france\"\"}", asked)
            }
        }
    }

    @Test
    fun lastResultOfANamedTeamComesFromTheSportsService() {
        val watch = watchWithModel()
        SportsHost().use { host ->
            host.pointAppAt(app)
            val reply = watch.replies("did Arsenal win").single()
            assertTrue(reply, reply.startsWith("{10012=\"Arsenal drew 2-2\nat Liverpool\", "))
        }
    }

    @Test
    fun timerStartsInTheClockAppWithItsLength() {
        val clock = ClockApp(app)
        val watch = watchWithModel()
        assertEquals("{10012=\"Timer set for 5m\"}", watch.replies("set a timer for 5 minutes").single())
        assertEquals("{10012=\"Timer set for 25m\"}", watch.replies("set a timer for twenty five minutes").single())
        // The clock app logs lengths in seconds: 1500 is 25 × 60 and 300 is 5 × 60. received()
        // lists the later timer first.
        assertEquals(listOf("SET_TIMER length=1500 skip_ui=true", "SET_TIMER length=300 skip_ui=true"), clock.received())
    }

    @Test
    fun alarmIsCancelledByItsTimeOrAsTheOnlyOne() {
        val watch = watchWithModel()
        watch.replies("set an alarm for 6:30am")
        watch.replies("set an alarm for 7am")
        // With two alarms set and none named, the reply asks for a time rather than cancelling
        // one.
        assertEquals("{10012=\"What time?\", 10066=\"1\"}", watch.replies("cancel my alarm").single())
        val named = watch.replies("cancel my 6:30 alarm").single()
        assertTrue(named, named.startsWith("{10012=\"Alarm at ") && named.endsWith(" 6:30 AM cancelled\"}"))
        // Once only the 7:00 alarm remains, the same unnamed cancel takes it.
        assertEquals("{10012=\"Alarm at 7:00 AM cancelled\"}", watch.replies("cancel my alarm").single())
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { app.userProfile.loadAlarms() })

        // The expected ring is about 1500 s ahead: because it falls on a whole minute, the check
        // allows 1440 to 1560 s after now.
        val now = System.currentTimeMillis() / 1000
        val ring = watch.replies("set an alarm for twenty five minutes from now").first { it.startsWith("{10045=") }
        // The alarm rings on the whole minute.
        assertTrue(ring, ring.removePrefix("{10045=").removeSuffix("}").toLong() - now in 1440..1560)
    }

    @Test
    fun taskIsAddedCompletedAndDeletedByVoice() {
        val watch = watchWithModel()
        fun tasks() = runBlocking(Dispatchers.IO) { app.scheduler.getAll().map { it.text to it.completed } }
        assertEquals("{10012=\"Added task: pay the electricity bill\"}", watch.replies("add a task pay the electricity bill").single())
        assertEquals(listOf("pay the electricity bill" to false), tasks())
        assertEquals("{10012=\"Completed: pay the electricity bill\"}", watch.replies("mark pay the electricity bill as done").single())
        assertEquals(listOf("pay the electricity bill" to true), tasks())
        assertEquals("{10012=\"Deleted task: pay the electricity bill\"}", watch.replies("delete the task pay the electricity bill").single())
        assertEquals(emptyList<Any>(), tasks())
    }

    @Test
    fun nextFixtureOfANamedTeamInPlainWords() {
        val watch = watchWithModel()
        SportsHost().use { host ->
            host.pointAppAt(app)
            for (asked in listOf("when do Arsenal play next", "when is the next Arsenal game")) {
                val reply = watch.replies(asked).single()
                assertTrue(reply, "\nvs Chelsea\", " in reply && "10058=\"sport_fixture\"" in reply)
            }
        }
    }

    @Test
    fun agentRequestsPastTheRateLimitAreRefused() {
        val watch = watchWithModel()
        LlmHost(null).use { host ->
            host.pointAppAt(app.askAgentSettings)
            // With a maximum of 1, the first agent query passes and the next one is refused.
            app.rateLimitSettings.maxRequests.value = 1
            assertTrue(watch.replies("why is the sky blue").last().startsWith("{10012=\"Stand-in answer"))
            val refused = watch.replies("why is the sky blue").last()
            assertTrue(refused, refused.startsWith("{10012=\"Agent: rate limited.\nToo many requests"))
        }
    }

    @Test
    fun confirmGatedIntentActsOnlyOnYesAndIsLearned() {
        val watch = watchWithModel()

        // A query sent with 10032=1 gets exactly one reply, a 10033 prompt naming the alarm
        // action, instead of acting.
        val prompt = watch.replies("10032=1 set an alarm for 7am")
        assertEquals(1, prompt.size)
        assertTrue(prompt[0], prompt[0].startsWith("{10033=\"action: alarm"))
        // Answering 10034=0 must bring back no reply carrying 10045, the entry set alarms send.
        assertEquals(emptyList<String>(), watch.replies("10034=0").filter { "10045" in it })

        watch.replies("10032=1 set an alarm for 7am")
        assertTrue(watch.replies("10034=1").any { it.startsWith("{10045=") })
        // After a yes, the normalized text is stored against its intent, so later queries can
        // match it.
        val learned = runBlocking(Dispatchers.IO) { app.nluDatabase.nluDao().findByNormalizedText("set an alarm for 7am") }
        assertEquals("Alarm", learned!!.intent)
    }
}
