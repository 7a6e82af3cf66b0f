/*
 * Bridges text-to-speech progress to a coroutine continuation. Completion resumes it with 0, the
 * one-argument error with -1, and the coded error with its error code, while onStart does nothing.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import kotlin.coroutines.Continuation;

public final class SpeechListener extends UtteranceProgressListener {
    public final Continuation callback;

    public SpeechListener(Continuation result) {
        this.callback = result;
    }

    @Override
    public final void onDone(String str) {
        this.callback.resumeWith(0);
    }

    @Override
    public final void onError(String str) {
        this.callback.resumeWith(-1);
    }

    @Override
    public final void onStart(String str) {
    }

    @Override
    public final void onError(String str, int i) {
        this.callback.resumeWith(Integer.valueOf(i));
    }
}
