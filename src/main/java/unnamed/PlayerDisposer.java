/*
 * Acts as a DisposableEffect body. Setup does nothing, and the returned result, which Compose runs
 * on disposal, passes the three held states to NoteComposables.stopAndReleasePlayer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/** The notes screen's dispose effect (kind 2): on leaving, the note player is stopped and released. */
public final class PlayerDisposer implements Callback<DisposableEffectResult> {
    public final MutableState playerState;
    public final MutableState noteState;
    public final MutableState fileState;
    public final int kind;

    public PlayerDisposer(MutableState playerState, MutableState noteState, MutableState fileState, int kind) {
        this.playerState = playerState;
        this.noteState = noteState;
        this.fileState = fileState;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        // The states are passed as holders, so disposal acts on whatever they hold at that moment,
        // not at setup.
        return () -> NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState);
    }
}
