/*
 * MediaPlayer error listener that passes its three shared Compose states to
 * NoteComposables.stopAndReleasePlayer; the player, what and extra arguments are ignored.
 */
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

/**
 * Reports every MediaPlayer error as handled after delegating to NoteComposables.
 */
public final class MediaErrorHandler implements MediaPlayer.OnErrorListener {
    public final MutableState controller;
    public final MutableState errorCallback;
    public final MutableState resetCallback;

    public MediaErrorHandler(final MutableState controller, final MutableState errorCallback, final MutableState resetCallback) {
        this.controller = controller;
        this.errorCallback = errorCallback;
        this.resetCallback = resetCallback;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        MutableState errorCallback = this.errorCallback;
        MutableState resetCallback = this.resetCallback;
        NoteComposables.stopAndReleasePlayer(controller, errorCallback, resetCallback);
        // Returning true means MediaPlayer will not also call its OnCompletionListener for this
        // error.
        return true;
    }
}
