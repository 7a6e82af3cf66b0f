/*
 * Drives the folder steps of a scripted start. A "pick-folder DIR" line creates DIR if needed and
 * registers FolderDocuments. It then answers the activity's pending ACTION_OPEN_DOCUMENT_TREE
 * request with that provider's tree URI for DIR. A "files DIR" line first polls until no
 * "Syncing…" text is on the screen and DIR's files have stopped changing, then prints them. The
 * private files walk serves both that poll and the listing.
 */
package com.beldazo.wristotle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.FolderDocuments;

/**
 * The start's folder lines: `pick-folder DIR` answers the open system folder picker with DIR's tree on the
 * stand-in documents provider (standin.FolderDocuments), as the user picking DIR does; `files DIR` prints the
 * files below DIR and each one's first line.
 */
public final class StartFolder {
    private StartFolder() {
    }

    /** One folder line: pick-folder DIR, or files DIR (once no sync on the screen is running). */
    public static void useFolder(Activity activity, ScreenDriver screen, String line, PrintStream out) throws Exception {
        // "pick-folder " is 12 characters, so substring(12) leaves the directory. Any other line
        // is read as "files DIR" and loses its first 6 characters.
        if (line.startsWith("pick-folder ")) {
            pick(activity, line.substring(12).trim(), out);
        } else {
            String dir = line.substring(6).trim();
            // The sync runs in the background: wait until none shows on the screen and the folder has stood still for a second.
            String last = null;
            long still = System.currentTimeMillis();
            // Each snapshot joins whether "Syncing…" is shown with every file and its length, e.g.
            // "false /tmp/s/a.md:12". Any change restarts the quiet period. After 15 s the loop
            // stops waiting and lists whatever is there.
            for (long deadline = still + 15_000; System.currentTimeMillis() < deadline; Thread.sleep(50)) {
                String now = screen.texts().contains("Syncing\u2026") + " " + files(new File(dir)).stream()
                        .map(f -> f + ":" + f.length()).collect(Collectors.joining(","));
                if (!now.equals(last)) {
                    last = now;
                    still = System.currentTimeMillis();
                } else if (now.startsWith("false") && System.currentTimeMillis() - still >= 1000) {
                    break;
                }
            }
            list(dir, out);
        }
    }

    /** Registers the stand-in documents provider, as the system has its storage provider. */
    public static void register() {
        Robolectric.setupContentProvider(FolderDocuments.class, FolderDocuments.AUTHORITY);
    }

    /** Answers the folder picker the activity started last with the folder's tree URI. */
    public static void pick(Activity activity, String dir, PrintStream out) {
        register();
        File folder = new File(dir);
        // Lets a folder that doesn't exist yet be picked; an existing folder is left as it is.
        folder.mkdirs();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Removes the next activity started for a result. If there is none, or it isn't a tree
        // picker, nothing is answered and only a message is printed.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())) {
            out.println("pick-folder: no folder picker is open");
            return;
        }
        Uri tree = FolderDocuments.treeUri(folder);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // Idling the main looper runs the work the delivered result posted there before the line
        // is printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        out.println("picked folder " + folder + " (" + tree + ")");
    }

    /** Prints each file below the folder, by its path there, with its first line. */
    public static void list(String dir, PrintStream out) throws IOException {
        File folder = new File(dir);
        List<File> files = files(folder);
        out.println("files in " + dir + ": " + files.size());
        for (File file : files) {
            // Reads the whole file but prints only its first line; an empty file prints nothing
            // after the colon.
            List<String> lines = Files.readAllLines(file.toPath());
            out.println("  " + folder.toPath().relativize(file.toPath()) + ": " + (lines.isEmpty() ? "" : lines.get(0)));
        }
    }

    /**
     * Every regular file under folder, sorted by path. A folder that doesn't exist yet gives an
     * empty list instead of an error, so the poll can start before the sync creates it.
     */
    private static List<File> files(File folder) throws IOException {
        try (Stream<java.nio.file.Path> paths = Files.walk(folder.toPath())) {
            return paths.map(java.nio.file.Path::toFile).filter(File::isFile).sorted().collect(Collectors.toList());
        } catch (java.nio.file.NoSuchFileException e) {
            return List.of();
        }
    }
}
