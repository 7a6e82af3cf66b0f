package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInWatch;
import unnamed.AppTheme;
import unnamed.CardCatalog;
import unnamed.SettingsPage;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** The settings screen as SettingsPage shows it, in the app's theme. */
    static ComponentActivity open() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AppTheme.apply(false, false, (kotlin.jvm.functions.Function2) (c, flags) -> {
                SettingsPage.show(null, (androidx.compose.runtime.Composer) c, 0);
                return Unit.INSTANCE;
            }, composer, 384);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A search finds the sections by their words; the weather key set on the Weather page is the one the weather handler reads. */
    @Test
    public void searchThenWeatherKey() throws Exception {
        ComponentActivity activity = open();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Watch") && texts.contains("Assistant"));

        enter(activity, "Search settings", "api key");
        texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Weather") && texts.contains("Ask Agent"));
        assertFalse(texts.toString(), texts.contains("Sports"));

        click(activity, "Weather");
        click(activity, "OpenWeather");
        enter(activity, "API key", "start");
        WristotleApplication app = (WristotleApplication) activity.getApplication();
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
        ComponentActivity activity = open();
        click(activity, "Watch");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Setting 10018") && texts.contains("1"));

        enter(activity, "Setting 10018", "7");
        click(activity, "Save");
        StartApp.settle(watch);
        assertEquals("{10018=7}", StandInWatch.Companion.format(watch.getReceived().get(watch.getReceived().size() - 1)));

        WristotleApplication app = (WristotleApplication) activity.getApplication();
        click(activity, "Disable all");
        assertEquals(CardCatalog.keys, BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue());
        click(activity, "Enable all");
        assertTrue(BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue().isEmpty());
    }

    static SemanticsNode root(View view) {
        if (view instanceof ViewRootForTest) {
            return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<SemanticsNode> nodes(ComponentActivity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text == null || text.isEmpty()) {
            AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            return edit == null ? null : edit.getText();
        }
        return text.get(0).getText();
    }

    static List<String> texts(ComponentActivity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) {
                texts.add(text(node).trim());
            }
        }
        return texts;
    }

    private static boolean holds(SemanticsNode node, String label) {
        if (text(node) != null && label.equals(text(node).trim())) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (holds(child, label)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the innermost clickable node that shows the text. */
    static void click(ComponentActivity activity, String label) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) != null && holds(node, label)) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing to click labelled " + label + " in " + texts(activity));
        }
        AccessibilityAction<?> onClick = found.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Puts the text in the field labelled so. */
    @SuppressWarnings("unchecked")
    static void enter(ComponentActivity activity, String label, String value) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<?> setText = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (setText != null && holds(node, label)) {
                ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field labelled " + label + " in " + texts(activity));
    }
}
