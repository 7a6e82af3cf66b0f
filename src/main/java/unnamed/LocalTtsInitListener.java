package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * engines is a one-slot holder shared with any retry listener, so a replacement engine is visible
 * through the same array.
 */
public final class LocalTtsInitListener implements TextToSpeech.OnInitListener {

    public final TextToSpeech[] engines;
    public final Resumer resumer;
    public final DataInitializer fallbackState;
    public final String preferredEngine;
    public final ListCodec config;
    boolean awaitingSlot;
    Integer earlyStatus;

    public LocalTtsInitListener(TextToSpeech[] engines, Resumer resumer, DataInitializer fallbackState, String preferredEngine, ListCodec config) {
        this.engines = engines;
        this.resumer = resumer;
        this.fallbackState = fallbackState;
        this.preferredEngine = preferredEngine;
        this.config = config;
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech engine = engines[0];
        // A null slot means the engine was already shut down and cleared, so a late callback does
        // nothing, unless the engine is still being constructed, in which case the status is kept.
        if (engine == null) {
            if (awaitingSlot) earlyStatus = status;
            return;
        }
        // A status of 0 is TextToSpeech.SUCCESS.
        if (status == 0) {
            Log.i("LocalTtsProvider", "engine in use: " + engine.getDefaultEngine());
            resumer.resumeWith(engine);
        } else {
            DataInitializer state = fallbackState;
            // The flag allows exactly one fallback. The first failure retries with a null engine
            // name, which selects the system default. A second failure resumes with null.
            if (!state.initialized) {
                state.initialized = true;
                Log.w("LocalTtsProvider", "preferred engine '" + preferredEngine + "' failed \u2192 fallback default");
                engine.shutdown();
                engines[0] = null;
                ListCodec codec = config;
                LocalTtsInitListener retry = new LocalTtsInitListener(engines, resumer, state, null, codec);
                retry.awaitingSlot = true;
                engines[0] = new TextToSpeech(
                        (Context) codec.context,
                        retry,
                        null
                );
                retry.awaitingSlot = false;
                if (retry.earlyStatus != null) retry.onInit(retry.earlyStatus);
            } else {
                Log.w("LocalTtsProvider", "TTS init failed: " + status);
                engine.shutdown();
                engines[0] = null;
                resumer.resumeWith(null);
            }
        }
    }
}
