package unnamed;

import android.media.MediaPlayer;

/**
 * Reports every MediaPlayer error as handled after delegating to NoteComposables.
 */
public final class MediaErrorHandler implements MediaPlayer.OnErrorListener {
    public final Deferred controller;
    public final Deferred errorCallback;
    public final Deferred resetCallback;

    public MediaErrorHandler(final Deferred controller, final Deferred errorCallback, final Deferred resetCallback) {
        this.controller = controller;
        this.errorCallback = errorCallback;
        this.resetCallback = resetCallback;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Deferred errorCallback = this.errorCallback;
        Deferred resetCallback = this.resetCallback;
        NoteComposables.stopAndReleasePlayer(controller, errorCallback, resetCallback);
        return true;
    }
}
