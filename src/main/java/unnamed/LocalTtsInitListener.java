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
    private boolean awaitingSlot;
    private Integer earlyStatus;

    public LocalTtsInitListener(TextToSpeech[] engines, Resumer resumer, DataInitializer fallbackState, String preferredEngine, ListCodec config) {
        this.engines = engines;
        this.resumer = resumer;
        this.fallbackState = fallbackState;
        this.preferredEngine = preferredEngine;
        this.config = config;
    }

    /**
     * Makes the engine this listener waits for (the system default) and puts it in the slot; an init
     * that comes while the engine is still being built is handled once it is there.
     */
    public final void start(Context context) {
        awaitingSlot = true;
        engines[0] = new TextToSpeech(context, this, null);
        awaitingSlot = false;
        if (earlyStatus != null) onInit(earlyStatus);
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
                new LocalTtsInitListener(engines, resumer, state, null, codec).start((Context) codec.context);
            } else {
                Log.w("LocalTtsProvider", "TTS init failed: " + status);
                engine.shutdown();
                engines[0] = null;
                resumer.resumeWith(null);
            }
        }
    }
}
