package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInWatch;
import unnamed.CardCatalog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** The settings screen, as the main screen opens it after set-up. */
    static ScreenDriver open() {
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
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Watch") && texts.contains("Assistant"));

        screen.enter("Search settings", "api key");
        texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Ask Agent"));
        assertFalse(texts.toString(), texts.contains("Sports"));

        screen.tap("Weather", 0);
        screen.tap("OpenWeather", 0);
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
        watch.type("10015=1 10018=5 10000=1");
        StartApp.settle(watch);
        ScreenDriver screen = open();
        screen.tap("Watch", 0);
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Setting 10018") && texts.contains("1"));

        screen.enter("Setting 10018", "7");
        screen.tap("Save", 0);
        StartApp.settle(watch);
        assertEquals("{10018=7}", StandInWatch.Companion.format(watch.getReceived().get(watch.getReceived().size() - 1)));

        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        screen.tap("Disable all", 0);
        assertEquals(CardCatalog.keys, BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue());
        screen.tap("Enable all", 0);
        assertTrue(BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue().isEmpty());
    }
}
