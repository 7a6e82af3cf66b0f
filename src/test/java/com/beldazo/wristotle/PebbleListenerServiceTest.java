package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInWatch;

@RunWith(RobolectricTestRunner.class)
public class PebbleListenerServiceTest {
    @Test
    public void pingGetsReady() throws Exception {
        StandInWatch watch = StartApp.attachWatch();
        assertNotNull(watch);
        watch.type("10009=1");
        StartApp.settle(watch);
        assertEquals("{10010=1}", StandInWatch.Companion.format(watch.getReceived().get(0)));
    }

    @Test
    public void appOpenedGetsAppInfo() throws Exception {
        StandInWatch watch = StartApp.attachWatch();
        assertNotNull(watch);
        watch.type("open");
        StartApp.settle(watch);
        assertEquals("{10060=\"1.2.0\"}", StandInWatch.Companion.format(watch.getReceived().get(0)));
    }
}
