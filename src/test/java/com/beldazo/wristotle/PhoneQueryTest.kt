/*
 * Speaks call, text and calendar queries to a watch and compares the replies, checking placed
 * calls and sent texts through the StandInPhone.
 */
package com.beldazo.wristotle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calls, texts and the calendar, with the permissions granted and the stand-in contacts and calendar. */
@RunWith(RobolectricTestRunner::class)
class PhoneQueryTest {
    /**
     * A new test instance per method gives each test a fresh phone, so single() sees only this
     * test's call.
     */
    private val phone = StandInPhone()
    private val watch = watchWithModel()

    @Test
    fun callPlacesACallToTheContactsNumber() {
        assertEquals("{10012=\"Calling Mom\"}", watch.say("call mom"))
        assertEquals("+1 555 0100", phone.calls().single().address.schemeSpecificPart)
    }

    @Test
    fun textWithNoAppNamedIsSentAsSms() {
        assertEquals("{10012=\"Texted Bob Smith\"}", watch.say("text bob running late"))
        // The destination and body are joined as "destination: body" so one comparison checks
        // both.
        assertEquals("+1 555 0142: running late", phone.lastText().let { it.destinationAddress + ": " + it.text })
    }

    @Test
    fun textWithNoBodyAsksForOne() {
        assertEquals("{10012=\"No message body\"}", watch.say("text bob"))
    }

    @Test
    fun messageToAnAppByNameIsForThatApp() {
        assertEquals("{10012=\"Can't send to WhatsApp yet\"}", watch.say("send a message to bob on whatsapp saying hi"))
    }

    @Test
    fun calendarReadsTheDaysEvents() {
        assertEquals(
            "{10012=\"3 events:\n9:30 AM Team stand-up\n12:30 PM Lunch with Alice\n4:00 PM Dentist\"}",
            watch.say("what is on my calendar today"),
        )
    }

    @Test
    fun scheduledEventIsOnThatDaysCalendar() {
        // The reply's date depends on the day the test runs, so only its ending is compared.
        val reply = watch.say("schedule a meeting with Anna tomorrow at 10")
        assertTrue(reply, reply.endsWith(" 10:00 AM: meeting with Anna\"}"))
        // The new event joins tomorrow's existing one in time order: 8:00 AM, then 10:00 AM.
        assertEquals(
            "{10012=\"2 events:\n8:00 AM Flight to Lisbon\n10:00 AM meeting with Anna\"}",
            watch.say("what is on my calendar tomorrow"),
        )
    }
}
