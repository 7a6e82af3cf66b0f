/*
 * Builds the spoken replies settings as three cards. The first reads the watch speak state from
 * the application and collects its enabled flag and spoken intents. The second collects the speech
 * store's mode and HTTP fields, each saved through the store on every edit. The third holds
 * remembered test text and a status line that background tasks write into. The test buttons launch
 * WatchTaskCoroutine jobs in the application's scope, so they keep running after this screen
 * leaves composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;
import com.beldazo.wristotle.WristotleApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The Spoken replies section: whether the watch speaks the replies and for which intents ("Speak on
 * watch", ScreenContentLambda2 variant 6), the speech engine and its HTTP service (the TTS provider
 * settings), and the tone test (WatchTaskCoroutine tasks 22 and 23).
 */
public final class ei4 {
    private ei4() {
    }

    public static void b(lz5 spoken, Composer composer, int changed) {
        TtsProviderSettingsStore tts = spoken.tts;
        // The application comes from the composition's local context. The cast requires that
        // context's application object to be a WristotleApplication.
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        WatchSpeakState speak = app.getFollowUpSettings();
        State enabled = SnapshotStateKt.collectAsState(speak.getEnabled(), null, composer, 0, 1);
        State intents = SnapshotStateKt.collectAsState(speak.getSpokenIntents(), null, composer, 0, 1);
        // The mode is collected here and passed to choices as the current value, which marks the
        // selected engine.
        Object mode = SettingsParts.collect(tts.mode, composer);
        // Remembered so edits survive recomposition. The default text is what the speak test sends
        // until the user types something else.
        MutableState testText = States.remember("Hello from your phone.", composer);
        // The status starts empty, so the third card shows a blank line until a launched task
        // writes into it.
        MutableState status = States.remember("", composer);
        // Each ConnectionMode becomes a choice labelled by its enum name. The list is rebuilt on
        // every composition, in declaration order.
        List<ValuePair> modes = new ArrayList<>();
        for (ConnectionMode value : ConnectionMode.values()) {
            modes.add(new ValuePair(value, value.name()));
        }
        SettingsParts.card((column, c, flags) -> {
            SettingsParts.toggle(SettingsParts.string(R.string.settings_spoken_replies_enabled, c), (Boolean) enabled.getValue(), on -> {
                speak.setEnabled((Boolean) on);
                return Unit.INSTANCE;
            }, c);
            // Variant 6 gets the speak state, the intents and the enabled flag, so it can react to
            // the toggle above.
            new ScreenContentLambda2(speak, (Object) intents, (Object) enabled, 6).invoke(column, c, 0);
            return Unit.INSTANCE;
        }, composer);
        SettingsParts.card((column, c, flags) -> {
            SettingsParts.choices("Speech engine", modes, mode, value -> {
                tts.setMode((ConnectionMode) value);
                return Unit.INSTANCE;
            }, c);
            // Each key goes to save together with the flow the field reads, so a key and its flow
            // must name the same setting.
            field("Speech service URL", "http_base_url", tts.httpBaseUrl, tts, c);
            field("Speech model", "http_model", tts.httpModel, tts, c);
            field("Voice", "http_voice", tts.httpVoice, tts, c);
            field("Speech API key", "http_api_key", tts.httpApiKey, tts, c);
            return Unit.INSTANCE;
        }, composer);
        SettingsParts.card((column, c, flags) -> {
            // Task 22 writes only into status. Task 23 below also reads testText.
            SettingsParts.button("Play 440 Hz tone on watch", () -> launch(app, new WatchTaskCoroutine(app, status, 22)), c);
            SettingsParts.field("Test text", (String) testText.getValue(), text -> {
                testText.setValue(text);
                return Unit.INSTANCE;
            }, c);
            SettingsParts.button("Speak on phone (same PCM as watch)",
                    () -> launch(app, new WatchTaskCoroutine(app, testText, status, 23)), c);
            SettingsParts.text((String) status.getValue(), c);
            return Unit.INSTANCE;
        }, composer);
    }

    private static void field(String label, String key, kotlinx.coroutines.flow.MutableStateFlow<String> state,
            TtsProviderSettingsStore tts, Composer composer) {
        // Every keystroke is saved. The field's text comes from the collected flow, so it shows
        // whatever the flow holds after save rather than a local draft.
        SettingsParts.field(label, (String) SettingsParts.collect(state, composer), text -> {
            tts.save(key, (String) text, state);
            return Unit.INSTANCE;
        }, composer);
    }

    @SuppressWarnings("unchecked")
    private static Unit launch(WristotleApplication app, WatchTaskCoroutine task) {
        // Started in appScope with the default context and start mode. The returned job is
        // dropped, so a second tap starts another run alongside the first.
        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
        return Unit.INSTANCE;
    }
}
