/*
 * Gathers a CompanionDetector's preferences, states and flows into fields at construction, and
 * forwards file lookups and writes to it. The fields are read once, so they keep the objects the
 * detector held then. The two static helpers wrap the detector's path results with
 * SpeechSynthesizer.of.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;

/**
 * A file sync (CompanionDetector's second form) under the names the sync coordinator (SyncContinuation tag 2)
 * reads it by: its preferences, status, scope name, context, item key, exporter and settings, and its
 * document writes.
 */
public final class NoticePrefs {
    public final CompanionDetector sync;
    public final SharedPreferences prefs;
    public final e25 status;
    public final Object scope;
    public final Context context;
    public final Object keyOf;
    public final Object planner;
    public final Object settings;

    public NoticePrefs(CompanionDetector sync) {
        this.sync = sync;
        this.prefs = sync.prefs;
        this.status = new e25(sync.whisperModelsDismissedState);
        this.scope = sync.whisperModelsRevealedState;
        this.context = sync.getApp();
        this.keyOf = sync.getConversationDismissedFlow();
        this.planner = sync.getVoiceInputDismissedFlow();
        this.settings = sync.getDetectionFlow();
    }

    /** The file at path below root, made with its folders when missing; null when it can't be. */
    public static SpeechSynthesizer fileForWrite(SpeechSynthesizer root, String path) {
        // This differs from findFile only in calling createPath instead of findPath.
        return SpeechSynthesizer.of(CompanionDetector.createPath(root, path));
    }

    /** The document at path below root, or null. */
    public static SpeechSynthesizer findFile(SpeechSynthesizer root, String path) {
        return SpeechSynthesizer.of(CompanionDetector.findPath(root, path));
    }

    /**
     * Both writes go straight to the detector, so their errors and overwrite behaviour are its
     * own.
     */
    public void writeText(SpeechSynthesizer file, String text) {
        sync.writeText(file, text);
    }

    /** Copies each attachment (a SyncEntry) to its path below root. */
    public void writeAttachments(SpeechSynthesizer root, List attachments) {
        sync.copyFiles(root, attachments);
    }
}
