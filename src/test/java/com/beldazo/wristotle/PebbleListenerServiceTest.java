/*
 * Sends raw messages through an attached StandInWatch and checks the service's answers, read as
 * formatted maps of key to value.
 */
package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInWatch;

@RunWith(RobolectricTestRunner.class)
public class PebbleListenerServiceTest {
    @Test
    public void pingGetsReady() throws Exception {
        // A null watch means none could attach, and the assert then fails the test.
        StandInWatch watch = StartApp.attachWatch();
        assertNotNull(watch);
        // Only the first message received is checked, and it must be exactly {10010=1}.
        watch.type("10009=1");
        StartApp.settle(watch);
        assertEquals("{10010=1}", StandInWatch.Companion.format(watch.getReceived().get(0)));
    }

    @Test
    public void appOpenedGetsAppInfo() throws Exception {
        StandInWatch watch = StartApp.attachWatch();
        assertNotNull(watch);
        // The codes are synced to the watch at the same time, so the app info may come second.
        List<String> received = WatchTalkKt.replies(watch, "open");
        assertTrue(received.toString(), received.contains("{10060=\"1.2.0\"}"));
    }
}
