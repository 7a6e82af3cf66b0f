/*
 * Composable body, run as a Function2 of Composer and change flags, that renders ScreenKt.Screen
 * from seventeen captured values. On each run it reads the title and subtitle State values, reuses
 * or creates three remembered callbacks, and passes them with the view models to Screen. When the
 * composer says the group can be skipped, it jumps to the group end instead.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Map;

public final class ScreenContent implements Function2 {
    public final WhisperModelsViewModel whisperModels;
    public final NluModelsViewModel nluModels;
    public final LifecycleWorker lifecycleWorker;
    public final ConversationViewModel conversations;
    public final ActionSet actions;
    public final SettingsViewModel settings;
    public final ServiceBridge bridge;
    public final DictationViewModel dictation;
    public final ScreenNavigator nav;
    public final PickerViewModel picker;
    public final ChatViewModel chat;
    public final QueryHost queryHost;
    public final Readiness ready;
    public final Map extras;
    public final State title;
    public final State subtitle;
    public final State footer;

    /**
     * Only stores references; nothing is read until invoke runs.
     */
    public ScreenContent(WhisperModelsViewModel whisperModelsViewModel, NluModelsViewModel nluModelsViewModel, LifecycleWorker lifecycleWorker, ConversationViewModel conversationViewModel, ActionSet actionSet, SettingsViewModel settingsViewModel, ServiceBridge serviceBridge, DictationViewModel dictationViewModel, ScreenNavigator screenNavigator, PickerViewModel pickerViewModel, ChatViewModel chatViewModel, QueryHost queryHost, Readiness readiness, Map map, State deferredHomeState, State deferredLeafState, State deferredFooterText) {
        this.whisperModels = whisperModelsViewModel;
        this.nluModels = nluModelsViewModel;
        this.lifecycleWorker = lifecycleWorker;
        this.conversations = conversationViewModel;
        this.actions = actionSet;
        this.settings = settingsViewModel;
        this.bridge = serviceBridge;
        this.dictation = dictationViewModel;
        this.nav = screenNavigator;
        this.picker = pickerViewModel;
        this.chat = chatViewModel;
        this.queryHost = queryHost;
        this.ready = readiness;
        this.extras = map;
        this.title = deferredHomeState;
        this.subtitle = deferredLeafState;
        this.footer = deferredFooterText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed arrives boxed as an Integer holding the composer's change bits; only its low two
        // bits are tested below.
        int changed = ((Integer) changedArg).intValue();
        // (changed & 3) != 2 is the first argument to composer.shouldExecute. When shouldExecute returns false, the group
        // is skipped and the previous output stays in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State titleVar = this.title;
            // Reading the State value here, inside the executed group, gives Screen the current
            // title.
            String stringValue = (String) titleVar.getValue();
            // The three rememberedValue calls run in a fixed order (title reader, subtitle reader,
            // footer callback), and each pairs with the next slot; reordering or skipping one
            // would hand a stored object to the wrong cast.
            Object obj = composer.rememberedValue();
            Object obj2 = Composer.Companion.getEmpty();
            // Equality with Composer.Companion.getEmpty means nothing is stored yet, as on first
            // composition; the new object is stored so later runs reuse the same instance.
            if (obj == obj2) {
                obj = new DeferredReader(titleVar, 3);
                composer.updateRememberedValue(obj);
            }
            InvokableReference titleLambda = (InvokableReference) obj;
            State subtitleVar = this.subtitle;
            TextValue subtitleData = (TextValue) subtitleVar.getValue();
            Object obj3 = composer.rememberedValue();
            if (obj3 == obj2) {
                obj3 = new DeferredReader(subtitleVar, 4);
                composer.updateRememberedValue(obj3);
            }
            InvokableReference subtitleLambda = (InvokableReference) obj3;
            Object obj4 = composer.rememberedValue();
            if (obj4 == obj2) {
                obj4 = new FooterLambda(this.footer, 20);
                composer.updateRememberedValue(obj4);
            }
            ActionCallback footerLambda = (ActionCallback) obj4;
            // Screen gets both the value read now and a reader for title and subtitle; the final 0
            // is its changed flags.
            ScreenKt.Screen(this.whisperModels, this.nluModels, this.lifecycleWorker, this.conversations, this.actions, this.settings, this.bridge, this.dictation, this.nav, this.picker, this.chat, this.queryHost, this.ready, this.extras, stringValue, titleLambda, subtitleData, subtitleLambda, footerLambda, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
