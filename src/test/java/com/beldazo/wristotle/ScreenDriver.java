/*
 * Drives a Compose activity under Robolectric through its semantics trees rather than its views.
 * Every query idles the main looper, then gathers unmerged nodes from the activity's window, its
 * shown dialogs and any other window the window manager holds. Taps, text entry and scrolls invoke
 * the nodes' own semantics actions, then idle again so the recomposition they caused is in place
 * before the next read. Construction first re-arms Compose's shared UI dispatcher and then waits
 * for the screen to settle. tap, settle and pick poll with time limits so work done in the
 * background can show.
 */
package com.beldazo.wristotle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.shadows.ShadowLooper;

/**
 * Uses an activity's Compose screen as a user does, through its semantics tree: reads the texts shown,
 * taps the control showing a text, types into a field, goes back and writes the screen to a PNG.
 */
public final class ScreenDriver {
    /**
     * back() casts this to ComponentActivity; the other methods need only an Activity.
     */
    private final Activity activity;

    /** Waits until the activity's first screen has settled (what it loads in the background shown), as a user would. */
    public ScreenDriver(Activity activity) throws InterruptedException {
        this.activity = activity;
        // Re-arming has to come first: settle reads the screen, which would otherwise never
        // recompose.
        wakeCompose();
        settle();
    }

    /**
     * Robolectric empties the main looper after each test, and with it the task or frame that Compose's main-thread
     * dispatcher (one for all the tests in a sandbox) had asked for when the test before ended: thinking them still
     * asked for, it asks for none again, and no screen recomposes. Asks for both again.
     */
    private static void wakeCompose() {
        // The Main dispatcher is one object for the whole sandbox; its interceptor element is cast
        // to reach the choreographer it uses.
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            // dispatchCallback is private, so it is read by reflection; if the field can't be
            // found or read, the error is rethrown as an AssertionError.
            Field field = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            field.setAccessible(true);
            Object callback = field.get(dispatcher);
            // The one callback object serves as both a frame callback and a Runnable, so it can be
            // posted down both paths the dispatcher waits on.
            dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
            new Handler(Looper.getMainLooper()).post((Runnable) callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts on the screen, in the order the semantics tree holds them. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            // Nodes with neither text nor field text are left out, so positions in this list don't
            // match those in nodes().
            String text = text(node);
            if (text != null) {
                texts.add(text);
            }
        }
        return texts;
    }

    /**
     * Taps the control showing the text (itself or a child); skip: how many such controls come before it. With none,
     * the first control after the text (a switch beside its label).
     */
    public void tap(String label, int skip) {
        // The control may come a few frames later (the page before it still animating away): wait for it as a user does.
        long deadline = System.currentTimeMillis() + 5_000;
        // Each failed attempt idles, moving the looper clock on by 16 ms so animations progress,
        // while wall-clock time counts toward the 5 s limit.
        while (!tapped(label, skip)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("nothing to tap shows \"" + label + "\" in " + texts());
            }
            idle();
        }
    }

    private boolean tapped(String label, int skip) {
        for (SemanticsNode node : nodes()) {
            // The first pass counts only clickable nodes, and shows also looks in descendants, so
            // a button matches through its child Text. A clickable parent and a clickable child
            // both showing the label count as two matches.
            AccessibilityAction<?> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            // skip-- counts only matches, so skip 0 taps the first. For example, skip 1 passes the
            // first match and, now 0, taps the second.
            if (onClick != null && shows(node, label) && skip-- == 0) {
                click(node, onClick, label);
                return true;
            }
        }
        // A switch shows no text: the control that follows the label (the switch beside it) is tapped.
        boolean seen = false;
        // The second pass runs only when no clickable node shows the label, and it ignores skip:
        // the first clickable node after an exact text match, in tree order, is tapped.
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<?> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            // Exact equality with the node's own text here: descendants and descriptions are not
            // searched as they are in shows.
            if (label.equals(text(node))) {
                seen = true;
            } else if (seen && onClick != null) {
                click(node, onClick, label);
                return true;
            }
        }
        return false;
    }

    /** A user's tap: a disabled control does nothing, which the error says. */
    private void click(SemanticsNode node, AccessibilityAction<?> onClick, String label) {
        // Checking Disabled before invoking turns a tap on a disabled control into a test failure
        // rather than a silent no-op.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            throw new AssertionError("\"" + label + "\" is disabled");
        }
        ((Function0<?>) onClick.getAction()).invoke();
        idle();
    }

    /** Replaces the text of the field whose label, placeholder or text is the label. */
    @SuppressWarnings("unchecked")
    public void enter(String label, String text) {
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<?> setText = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            // The first node with a SetText action that shows the label wins, and the call
            // replaces its whole text with an unstyled string.
            if (setText != null && shows(node, label)) {
                ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("no field \"" + label + "\" in " + texts());
    }

    /** Scrolls the scrollable part that holds the text holding TEXT until that text is at its top. */
    @SuppressWarnings("unchecked")
    public void scrollTo(String text) {
        for (SemanticsNode node : nodes()) {
            String shown = text(node);
            // The match is by substring, unlike tap's equality; the walk goes up from the text's
            // node to its nearest ancestor with a scroll action.
            for (SemanticsNode part = node.getParent(); shown != null && shown.contains(text) && part != null; part = part.getParent()) {
                AccessibilityAction<?> scrollBy = part.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                // The scroll is vertical only, by distanceBelow(node, part), with 0 on x; only the
                // first matching text is scrolled.
                if (scrollBy != null) {
                    ((Function2<Float, Float, Boolean>) scrollBy.getAction()).invoke(0f, WatchTalkKt.distanceBelow(node, part));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no scrolled text holds \"" + text + "\" in " + texts());
    }

    /** The system back button. */
    public void back() {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Idling after the back dispatch lets the previous page recompose before the next read.
        idle();
    }

    /** Writes the window as it is drawn now to the file, as a PNG. */
    public void writePng(String file) throws IOException {
        idle();
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has zero width or height, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog's window is drawn centred over the activity's.
        for (View window : windows().subList(1, windows().size())) {
            // windows() lists the activity's window first, so subList(1, …) draws only dialogs;
            // each is saved and restored so its translation doesn't carry over to the next.
            canvas.save();
            // For example, a 1080×2280 window with a 900×600 dialog draws the dialog at (90, 840).
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private List<SemanticsNode> nodes() {
        // Idling first puts pending recompositions into the tree before it is read.
        idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        // The activity's window and its dialogs, then any other window (a dropdown menu's popup).
        List<View> windows = windows();
        // A popup's window is not a dialog, so it comes from the window manager's full list; the
        // contains check keeps windows already listed from being collected twice.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!windows.contains(view)) {
                windows.add(view);
            }
        }
        for (View window : windows) {
            SemanticsNode root = root(window);
            if (root != null) {
                collect(root, nodes);
            }
        }
        return nodes;
    }

    /** The activity's window, then the dialogs shown over it (a Compose dialog has its own window). */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Only dialogs still showing are added, so a dismissed dialog's window is not read.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /**
     * Waits (15 s at most) until the texts on the screen have stayed the same for half a second, so work the
     * last action started in the background (a file read or written) shows its result.
     */
    public void settle() throws InterruptedException {
        List<String> last = texts();
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 15_000;
        // The loop stops after 500 ms without a change or at the 15 s limit, whichever comes
        // first, and never fails. For example, if the texts change at 0.2 s and 0.4 s and then
        // hold, it returns near 0.9 s. Each texts() call also idles the looper.
        while (System.currentTimeMillis() - stableSince < 500 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            List<String> now = texts();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * Answers the document picker the screen opened last with a file on this machine: a new document
     * (create) is the file, or the suggested name in it when it is a folder; an opened one is the file, or
     * the newest file in it when it is a folder. Returns the file's URI, or null when no picker is open.
     */
    public android.net.Uri pick(String path) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        // Robolectric hands over the recorded request and drops it, so a second pick with no new
        // request returns null.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            return null;
        }
        java.io.File file = new java.io.File(path).getAbsoluteFile();
        if (file.isDirectory()) {
            if (android.content.Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction())) {
                // For a new document, the suggested title is joined to the folder; the file need
                // not exist yet.
                file = new java.io.File(file, request.intent.getStringExtra(android.content.Intent.EXTRA_TITLE));
            } else {
                java.io.File newest = null;
                for (java.io.File f : file.listFiles()) {
                    // Only regular files count; if the folder holds none, the folder itself is
                    // returned.
                    if (f.isFile() && (newest == null || f.lastModified() > newest.lastModified())) {
                        newest = f;
                    }
                }
                file = newest != null ? newest : file;
            }
        }
        android.net.Uri uri = android.net.Uri.fromFile(file);
        // The result arrives as RESULT_OK with the file URI as its data, as the screen's result
        // callback expects.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new android.content.Intent().setData(uri));
        // Settling lets whatever the screen does with the file show before the URI is returned.
        settle();
        return uri;
    }

    /** Runs the main thread's due work, then one frame's time more, so a recomposition the work asked for is drawn. */
    private static void idle() {
        // The first call runs only work already due; the second moves the looper clock on by 16
        // ms, about one 60 Hz frame, so a posted frame callback runs.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Whether the node or one of its descendants shows the label as its text, field text or description. */
    private static boolean shows(SemanticsNode node, String label) {
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // && binds tighter than ||: the label must equal the node's text, or be one entry of its
        // description list.
        if (label.equals(text(node)) || described != null && described.contains(label)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, label)) {
                return true;
            }
        }
        return false;
    }

    private static SemanticsNode root(View view) {
        // Compose host views implement ViewRootForTest. Otherwise the depth-first search returns
        // the first host found, so a window holding two hosts yields only the first.
        if (view instanceof ViewRootForTest) {
            // Lays out what changed first: a lazy list composes its rows only then.
            ((ViewRootForTest) view).measureAndLayoutForTest();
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
        // Parents are added before their children, which gives texts() and tapped their tree
        // order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The node's text, else the text in its field. */
    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // An absent or empty text list falls back to the field's editable text; otherwise only the
        // first text entry is returned.
        if (text == null || text.isEmpty()) {
            AnnotatedString edited = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            return edited == null ? null : edited.getText();
        }
        return text.get(0).getText();
    }
}
