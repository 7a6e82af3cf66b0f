/*
 * Collects the setup state, keeps a remembered welcome flag, and hands both, together with one
 * open callback, to the set-up card content. When the card sets the flag, an effect keyed on it
 * clears the app's completed flag and then resets the welcome flag.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.WristotleApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Set up section: the set-up card (ScreenContentLambda 5) with the tiles still outstanding by tier; a tile's
 * title or Open button opens it (onOpen) as the main screen does, and Show welcome again shows the set-up screen.
 */
public final class uh4 {
    private uh4() {
    }

    public static void a(fu4 setup, SettingsListPrefs layout, Function1 onNavigate, Function1 onOpen, Composer composer, int changed) {
        Object tiles = States.collectAsState(setup.setup.getState(), composer);
        MutableState welcome = States.remember(Boolean.FALSE, composer);
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        // The effect is keyed on the flag's value. Setting the flag true relaunches the effect,
        // which then sets it false. That second relaunch finds false and does nothing, so each
        // request runs once.
        Effects.launched(welcome.getValue(), (scope, continuation) -> {
            if ((Boolean) welcome.getValue()) {
                app.getAppState().completedFlow.setValue(false);
                welcome.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }, composer);
        Callback open = tile -> onOpen.invoke(tile);
        // The same callback fills both open slots, so both lead to onOpen.
        SettingsParts.card((Function3) new ScreenContentLambda(open, open, tiles, welcome, 5), composer);
    }
}
