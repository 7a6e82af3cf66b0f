/*
 * Drives MainActivity through its first-start set-up with ScreenDriver under Robolectric. It reads
 * the screen's texts and downloads the language model from a ModelHost the application is pointed
 * at. It then taps through to the main screen and checks the stored completion flag and the
 * permission request Robolectric's activity shadow recorded.
 */
package com.beldazo.wristotle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import standin.ModelHost;
import unnamed.NluModelStore;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * First start: the set-up screen offers the models and its language model card downloads the model (from
     * the stand-in host); Done ends set-up, for later starts too, and leaves the main screen, whose buttons
     * ask for permissions.
     */
    @Test
    public void setUpThenMainScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Setup"));
        assertTrue(texts.toString(), texts.contains("Speech model · 148 MB"));
        // Try-with-resources closes the host once the download check ends, whether it passed or
        // timed out.
        try (ModelHost host = new ModelHost()) {
            host.pointAppAt(activity.getApplication());
            // Skip 1 passes over the first control showing Download and taps the second.
            screen.tap("Download", 1);
            // Polls for up to 120 s until the store reports an active model path; a null path
            // means no model has been installed yet.
            assertTrue("model download timed out",
                    WatchTalkKt.waitFor(120_000, () -> new NluModelStore(activity.getApplication()).getActiveModelPath() != null));
        }

        screen.tap("Next", 0);
        screen.tap("Done", 0);
        texts = screen.texts();
        assertFalse(texts.toString(), texts.contains("Setup"));
        assertTrue(texts.toString(), texts.contains("Watch permissions"));
        // The false default makes a missing key fail the check, so only a stored true passes.
        assertTrue(activity.getSharedPreferences("setup_state", 0).getBoolean("completed", false));

        screen.tap("Voice permissions", 0);
        // Robolectric keeps the last permission request; RECORD_AUDIO must be among its
        // permissions, and others may be requested with it.
        assertTrue(Arrays.asList(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.RECORD_AUDIO"));
    }
}
