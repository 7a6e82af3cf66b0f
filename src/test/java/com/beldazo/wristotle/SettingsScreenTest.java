/*
 * Drives the settings screen of a Robolectric-built MainActivity through ScreenDriver and checks
 * that what a user sets there lands where the rest of the app reads it: the application's weather
 * source, the watch's settings and card preferences, followed teams and leagues, MCP servers the
 * agent calls, the chosen calendar, and the set-up tiles. Every test starts from open(), which
 * taps through the first-run screens before Settings, so it depends on that order on a fresh app.
 * Watch traffic goes through a StandInWatch from StartApp.attachWatch. Background work is waited
 * out with WatchTalkKt.waitFor or the local waitFor, which hands a wait command to
 * StartApp.useScreen.
 */
package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;


import android.database.Cursor;
import android.provider.CalendarContract;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.beldavex.pebblekit2.client.PebbleAppLink;

import standin.LlmHost;
import standin.McpHost;
import standin.SportsHost;
import standin.StandInWatch;
import unnamed.CardCatalog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** The settings screen, as the main screen opens it after set-up. */
    static ScreenDriver open() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the first screen is laid
        // out before the first tap; get() hands the activity to the driver that reads its texts.
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.tap("Next", 0);
        screen.tap("Done", 0);
        screen.tap("Settings", 0);
        return screen;
    }

    /** A search finds the sections by their words; the weather key set on the Weather page is the one the weather handler reads. */
    @Test
    public void searchThenWeatherKey() throws Exception {
        ScreenDriver screen = open();
        List<String> texts = screen.texts();
        // The unfiltered list must show at least these three section headings before a search
        // narrows it.
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Watch") && texts.contains("Assistant"));

        // The query matches sections by what they hold, not only by their titles: Weather and Ask
        // Agent must stay listed while Sports, which does not match, drops out.
        screen.enter("Search settings", "api key");
        texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Ask Agent"));
        assertFalse(texts.toString(), texts.contains("Sports"));

        screen.tap("Weather", 0);
        screen.tap("OpenWeather", 0);
        // The key is read back right after the entry with no wait, so the write must reach the
        // application's briefing source synchronously.
        screen.enter("API key", "start");
        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        assertEquals("start", app.getBriefingSource().getApiKey().getValue());
    }

    /**
     * The watch's settings show as synced once the watch sends them; a saved change reaches the watch as that key alone.
     * Disable all turns every watch card off, enable all turns them on again.
     */
    @Test
    public void watchSettingsAndCards() throws Exception {
        StandInWatch watch = StartApp.attachWatch();
        // The watch sends three settings as space-separated key=value pairs; settle lets the app
        // take them in before the screen opens, so the Watch page shows them as synced rather than
        // empty.
        watch.type("10015=1 10018=5 10000=1");
        StartApp.settle(watch);
        ScreenDriver screen = open();
        screen.tap("Watch", 0);
        List<String> texts = screen.texts();
        // Any text equal to 1 passes, so this shows the page holds values from the watch's message
        // without pinning which key they belong to.
        assertTrue(texts.toString(), texts.contains("Setting 10018") && texts.contains("1"));

        // Counting the received messages before the save lets the wait below tell the new push
        // from anything the watch had already received.
        int before = watch.getReceived().size();
        screen.enter("Setting 10018", "7");
        screen.tap("Save", 0);
        // The push runs on the watch settings' own scope, not the service's.
        WatchTalkKt.waitFor(5_000, () -> watch.getReceived().size() != before);
        // format renders the last message as a map, so a single entry shows the unchanged 10015
        // and 10000 were left out of the push.
        assertEquals("{10018=7}", StandInWatch.Companion.format(watch.getReceived().get(watch.getReceived().size() - 1)));

        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        screen.tap("Disable all", 0);
        // assertEquals compares the whole collection with CardCatalog.keys, so every catalogue
        // card, and nothing else, must end up in the disabled set.
        assertEquals(CardCatalog.keys, BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue());
        screen.tap("Enable all", 0);
        assertTrue(BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue().isEmpty());
    }

    /** When the watch doesn't take the settings request, the Watch section says it is not connected. */
    @Test
    public void watchSettingsWithNoWatchSayItIsNotConnected() throws Exception {
        StartApp.attachWatch();
        // The watch is attached first, and then the link's watch is set to null so the settings
        // request has nowhere to go.
        PebbleAppLink.INSTANCE.setWatch(null);
        ScreenDriver screen = open();
        screen.tap("Watch", 0);
        screen.tap("Refresh", 0);
        String old = "The watch app is too old for these settings. Update it.";
        // The wait also ends on the too-old message, so a wrong outcome fails at the assert below
        // with the screen's texts instead of running out the full ten seconds.
        WatchTalkKt.waitFor(10_000, () -> screen.texts().contains("Watch not connected") || screen.texts().contains(old));
        assertTrue(screen.texts().toString(), screen.texts().contains("Watch not connected"));
    }

    /** The watch's last reply to a typed query. */
    private static String say(StandInWatch watch, String query) {
        // replies holds every message the watch got for the query, in order; only the last is the
        // answer, and an empty list would throw at get here.
        List<String> replies = WatchTalkKt.replies(watch, query);
        return replies.get(replies.size() - 1);
    }

    /** The screen's texts once one holds the text (work a tap started in the background). */
    private static List<String> waitFor(ScreenDriver screen, String text) throws Exception {
        // The texts are read once the wait command has ended, so they include the text waited for
        // along with everything else on screen.
        StartApp.useScreen(screen, "wait " + text);
        return screen.texts();
    }

    /** A team followed in the Sports section answers a question that names none; a league turned off there is left out. */
    @Test
    public void sportsFavouriteAndLeague() throws Exception {
        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = StartApp.attachWatch();
        StartApp.downloadModel();
        try (SportsHost sports = new SportsHost()) {
            // The app is pointed at the sports host before the screen opens, so both the team
            // search and the later answers use that host's data.
            sports.pointAppAt(app);
            ScreenDriver screen = open();
            screen.tap("Sports", 0);
            screen.enter("Add team", "Chelsea");
            // The field entered above carries the same text, so index 1 taps the second view
            // labelled Add team.
            screen.tap("Add team", 1);
            // The Remove entry only shows once the follow is stored, which makes it the signal
            // that the background add finished before the watch is asked.
            assertTrue(waitFor(screen, "Remove Chelsea").contains("Remove Chelsea"));
            String next = say(watch, "when is the next game");
            // The question names no team, so a reply holding the fixture line proves the followed
            // team was used; the escaped quote checks that the line ends the reply's value.
            assertTrue(next, next.contains("\nvs Liverpool\""));

            // The tap turns the league off; the next question names a team in it, and the reply
            // must open with the turned-off notice under key 10012.
            screen.tap("Football", 0);
            String off = say(watch, "did Arsenal win");
            assertTrue(off, off.startsWith("{10012=\"Football is turned off."));
        }
    }

    /**
     * An MCP server added in the settings lists its tools there, and the agent answers a question that names one
     * through a call of it; a server that can't be reached shows why.
     */
    @Test
    public void mcpServerAddedInSettingsLendsTheAgentItsTools() throws Exception {
        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        String unreachable;
        // Binding port 0 on loopback takes a free port, and closing the socket at the end of this
        // block leaves that port with no listener, so the URL built from it refuses connections.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            unreachable = "http://127.0.0.1:" + closed.getLocalPort() + "/mcp";
        }
        // The MCP host logs each tool call into this buffer; the last assert reads it to prove the
        // agent really called the tool instead of answering on its own.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StandInWatch watch = StartApp.attachWatch();
        StartApp.downloadModel();
        try (McpHost mcp = new McpHost(new PrintStream(log, true)); LlmHost llm = new LlmHost(null)) {
            // The agent's model requests go to the LLM host; both hosts close when the try block
            // ends, after the watch's question.
            llm.pointAppAt(app.getAskAgentSettings());
            ScreenDriver screen = open();
            // MCP servers sits behind the advanced toggle, so that toggle must be shown first.
            screen.tap("Show advanced settings", 0);
            screen.tap("MCP servers", 0);
            // The form's rule: with Name and URL empty, Add server is disabled and a tap adds nothing.
            assertThrows(AssertionError.class, () -> screen.tap("Add server", 0));
            assertTrue(screen.texts().contains("No MCP servers yet."));
            // Waiting for each server's URL to show makes one add finish before the fields are
            // filled in for the next.
            for (String[] server : new String[][]{{"calc", mcp.getUrl()}, {"gone", unreachable}}) {
                screen.enter("Name", server[0]);
                screen.enter("URL", server[1]);
                screen.tap("Add server", 0);
                waitFor(screen, server[1]);
            }
            // Both servers' tool lists are opened: one must list the add tool, the other must show
            // why it could not connect.
            screen.tap("Show tools", 0);
            screen.tap("Show tools", 1);
            assertTrue(waitFor(screen, "add: ").contains("add: Adds the numbers a and b."));
            List<String> texts = waitFor(screen, "Can't reach the server: ");
            // Only a substring of the error is matched, since the rest of the message carries the
            // refused address and port.
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Failed to connect")));

            // 19 + 23 = 42 must appear in the reply, and the log line shows the arguments sent as
            // JSON numbers and the result the server returned.
            String reply = say(watch, "ask the agent to add 19 and 23");
            assertTrue(reply, reply.startsWith("{10012=\"Stand-in answer to \"ask the agent to add 19 and 23\": 42\""));
            assertTrue(log.toString(), log.toString().contains("mcp: add {\"a\":19,\"b\":23} -> 42"));
        }
    }

    /** The calendar chosen in the Calendar section is the one a new event from the watch goes to. */
    @Test
    public void newEventGoesToTheChosenCalendar() throws Exception {
        // Constructing StandInPhone registers the calendar provider and grants the calendar
        // permissions; the object itself is not kept.
        new StandInPhone();
        StandInWatch watch = WatchTalkKt.watchWithModel();
        // the picker's menu is a popup
        InfiniteAnimations.cancel();
        ScreenDriver screen = open();
        screen.tap("Calendar", 0);
        // The calendar list loads in the background, so the picker's Auto entry is waited for
        // before the tap.
        waitFor(screen, "Auto");
        screen.tap("Auto", 0);
        // Choosing from the popup replaces Auto; the check after it shows the picker now displays
        // the chosen calendar.
        screen.tap("Work (me@standin)", 0);
        assertTrue(screen.texts().toString(), screen.texts().contains("Work (me@standin)"));

        // The reply is not used; the event's row in the calendar provider is what the test reads.
        say(watch, "add lunch with Tom on Friday at 1 pm to my calendar");
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"calendar_id"}, "title = ?", new String[]{"lunch with Tom"}, null)) {
            assertTrue("no event added", event.moveToFirst());
            // The event must carry the chosen calendar's id; an event put in any other calendar
            // fails here.
            assertEquals(2L, event.getLong(0));
        }
    }

    /** The Set up section's card sorts the tiles into Essentials and Quality; Show welcome again brings the set-up screen back. */
    @Test
    public void setupCardShowsWelcomeAgain() throws Exception {
        ScreenDriver screen = open();
        screen.tap("Set up", 0);
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("A few suggestions to get the most out of the app.")
                && texts.contains("Essentials") && texts.contains("Scan installed apps"));
        screen.tap("Show welcome again", 0);
        // The check follows the tap with no wait, so the switch back to the set-up screen happens
        // on the main thread.
        assertTrue(screen.texts().toString(), screen.texts().contains("Recent messages"));
    }

    /** A set-up tile's Open shows the section that holds it (the speech model's: the Whisper models); back shows the list. */
    @Test
    public void setupTileOpensItsSection() throws Exception {
        ScreenDriver screen = open();
        screen.tap("Set up", 0);
        // Learning is on and no language model is downloaded yet.
        assertTrue(screen.texts().toString(), screen.texts().contains("Download the language model"));
        // Index 0 takes the first tile's Open, so the test relies on the model download tile
        // checked above being listed first.
        screen.tap("Open", 0);
        assertTrue(screen.texts().toString(), screen.texts().contains("Whisper models"));
        screen.back();
        // Back must return to the settings list, which holds the search field, rather than leave
        // settings altogether.
        assertTrue(screen.texts().toString(), screen.texts().contains("Search settings"));
    }
}
