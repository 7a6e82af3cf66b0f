package com.beldazo.wristotle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import standin.ModelHost;
import unnamed.NluModelStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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
        ShadowLooper.idleMainLooper();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Setup"));
        assertTrue(texts.toString(), texts.contains("Speech model · 148 MB"));
        try (ModelHost host = new ModelHost()) {
            host.pointAppAt(activity.getApplication());
            click(activity, "Download", 1);
            long deadline = System.currentTimeMillis() + 120_000;
            while (new NluModelStore(activity.getApplication()).getActiveModelPath() == null) {
                assertTrue("model download timed out", System.currentTimeMillis() < deadline);
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }

        click(activity, "Next");
        click(activity, "Done");
        texts = texts(activity);
        assertFalse(texts.toString(), texts.contains("Setup"));
        assertTrue(texts.toString(), texts.contains("Watch permissions"));
        assertTrue(activity.getSharedPreferences("setup_state", 0).getBoolean("completed", false));

        click(activity, "Voice permissions");
        assertTrue(Arrays.asList(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.RECORD_AUDIO"));
    }

    private static SemanticsNode root(View view) {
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

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    private static List<String> texts(MainActivity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()), nodes);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (text(node) != null) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    private static void click(MainActivity activity, String label) {
        click(activity, label, 0);
    }

    /** Clicks the button labelled with the text; skip: how many such buttons come before it. */
    private static void click(MainActivity activity, String label, int skip) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()), nodes);
        for (SemanticsNode node : nodes) {
            AccessibilityAction<?> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (onClick != null) {
                for (SemanticsNode child : node.getChildren()) {
                    if (label.equals(text(child)) && skip-- == 0) {
                        ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no button " + label + " in " + texts(activity));
    }
}
