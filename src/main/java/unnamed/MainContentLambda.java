/*
 * Builds the activity's Compose content: tag 0 wraps a tag-1 instance in AppTheme. Tag 1 collects
 * the application's and view models' flows as State, restarts a progress effect whenever one of
 * seven watched values changes, derives the Essential-tier setup actions and draws MainScreen.
 * While the app's completed flag and a local flag are both false, it also draws SetupScreen with
 * download cards for a recommended companion and the first NLU model. Callbacks and mutable state
 * live in the composer's remembered slots, which are read in the same order on every
 * recomposition, so the order of the remember blocks must not change.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import kotlin.reflect.KFunction;

import android.content.Context;

import com.beldazo.wristotle.MainActivity;
import com.beldazo.wristotle.WristotleApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MainContentLambda implements TwoArgCallback {
    /**
     * Selects the branch of invoke: 0 runs the themed wrapper, and any other value runs the main
     * content.
     */
    public final int tag;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int i) {
        this.tag = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tag) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The low two bits of changedFlags decide skipping: for changedFlags 2 the first
                // argument is false and the composer may skip the body, while 0, 1 or 3 make it
                // run; bit 0 is passed as the second argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The theme receives, as content, a tag-1 instance for the same activity,
                    // wrapped through ComposableLambdas.remember under a fixed key.
                    AppTheme.apply(false, false, ComposableLambdas.remember(-2051015089, new MainContentLambda(activity, 1), composer), composer, 384);
                } else {
                    // Skipping keeps the previously emitted content of this group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                MainActivity mainActivity = activity;
                // Each of these holders yields its view model through getValue(), which this
                // branch calls at each point of use.
                TimeParserConfig timeParserConfig = mainActivity.conversationViewModel;
                TimeParserConfig timeParserConfig2 = mainActivity.itemsViewModel;
                TimeParserConfig timeParserConfig3 = mainActivity.settingsViewModel;
                TimeParserConfig timeParserConfig4 = mainActivity.statsViewModel;
                TimeParserConfig timeParserConfig5 = mainActivity.nluModelsViewModel;
                TimeParserConfig timeParserConfig6 = mainActivity.whisperModelsViewModel;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    // getClass only null-checks the context; the following cast requires the
                    // application object to be a WristotleApplication and throws
                    // ClassCastException otherwise.
                    applicationContext.getClass();
                    WristotleApplication wristotleApplication = (WristotleApplication) applicationContext;
                    State completedState = StateUtil.collectState(wristotleApplication.getAppState().completedFlow, composer);
                    // Keys that restart the progress effect when any of them changes
                    Object[] effectKeys = new Object[7];
                    State voiceState = StateUtil.collectState(mainActivity.getVoiceInputViewModel().stateFlow, composer);
                    State whisperLoadingState = StateUtil.collectState(((WhisperModelsViewModel) timeParserConfig6.getValue()).loadingFlow, composer);
                    State nluLoadingState = StateUtil.collectState(((NluModelsViewModel) timeParserConfig5.getValue()).loadingFlow, composer);
                    State voiceStatusState = StateUtil.collectState(mainActivity.getVoiceInputViewModel().statusFlow, composer);
                    State statsState = StateUtil.collectState(((StatsViewModel) timeParserConfig4.getValue()).stateFlow, composer);
                    State settingsItemsState = StateUtil.collectState(((SettingsViewModel) timeParserConfig3.getValue()).list, composer);
                    State itemsState = StateUtil.collectState(((ItemsViewModel) timeParserConfig2.getValue()).itemsFlow, composer);
                    // Key 0 is the voice state, keys 1 and 2 the two loading flags, key 3 the
                    // voice status, key 4 the stats byte count, and keys 5 and 6 the sizes of the
                    // settings and items lists. Only the sizes are keyed, so items growing from 3
                    // to 4 restarts the effect, while editing an item in place does not.
                    effectKeys[0] = (VoiceInputState) voiceState.getValue();
                    Boolean bool = (Boolean) whisperLoadingState.getValue();
                    // getClass rejects a null flag before it becomes a key.
                    bool.getClass();
                    effectKeys[1] = bool;
                    Boolean bool2 = (Boolean) nluLoadingState.getValue();
                    bool2.getClass();
                    effectKeys[2] = bool2;
                    effectKeys[3] = (VoiceInputStatus) voiceStatusState.getValue();
                    Long bytes = ((StatsState) statsState.getValue()).bytes;
                    Integer count = ((List) settingsItemsState.getValue()).size();
                    Integer count2 = ((List) itemsState.getValue()).size();
                    effectKeys[4] = bytes;
                    effectKeys[5] = count;
                    effectKeys[6] = count2;
                    boolean applicationChanged = composer.changedInstance(wristotleApplication);
                    Object rememberedProgress = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The progress lambda is rebuilt only for a different application instance or
                    // on first composition, when the slot still holds the composer's empty marker.
                    if (applicationChanged || rememberedProgress == empty) {
                        rememberedProgress = new ProgressLambda(wristotleApplication, null, 0);
                        composer.updateRememberedValue(rememberedProgress);
                    }
                    TwoArgCallback function2 = (TwoArgCallback) rememberedProgress;
                    CoroutineContext effectContext = composer.getApplyCoroutineContext();
                    // Every key goes through changed with a non-short-circuit |=, because each
                    // changed call reads and writes its own slot, and stopping at the first true
                    // would shift later slots. For example, if only key 6 differs, keys 0 to 5
                    // still call changed and keysChanged ends up true.
                    Object[] keysCopy = Arrays.copyOf(effectKeys, 7);
                    boolean keysChanged = false;
                    for (Object key : keysCopy) {
                        keysChanged |= composer.changed(key);
                    }
                    Object rememberedEffect = composer.rememberedValue();
                    // Storing a new LaunchedEffectImpl replaces the previous one in the slot, so
                    // the progress lambda is restarted in effectContext whenever a key changes.
                    if (keysChanged || rememberedEffect == empty) {
                        composer.updateRememberedValue(new LaunchedEffectImpl(effectContext, function2));
                    }
                    State modelsState = StateUtil.collectState(((SetupActionsProvider) wristotleApplication.setupActionsProvider.getValue()).getState(), composer);
                    // changed compares the list by equality, so a new but equal list reuses the
                    // filtered result. For example, actions [A Essential, B other, C Essential]
                    // give [A, C].
                    boolean modelsChanged = composer.changed((List) modelsState.getValue());
                    Object rememberedList = composer.rememberedValue();
                    if (modelsChanged || rememberedList == empty) {
                        Iterable models = (List) modelsState.getValue();
                        ArrayList essentialModels = new ArrayList();
                        rememberedList = essentialModels;
                        for (Object model : models) {
                            if (((SetupAction) model).getTier() == ModelTier.Essential) {
                                essentialModels.add(model);
                            }
                        }
                        composer.updateRememberedValue(rememberedList);
                    }
                    List list = (List) rememberedList;
                    Object rememberedDialog = composer.rememberedValue();
                    // The four MutableStates below are created once and are never rebuilt. Two
                    // start as null and are read later as DialogState and OverlayState; two start
                    // as false, and the first of these also gates SetupScreen.
                    if (rememberedDialog == empty) {
                        rememberedDialog = StateUtil.newMutableState(null);
                        composer.updateRememberedValue(rememberedDialog);
                    }
                    MutableState deferred = (MutableState) rememberedDialog;
                    Object rememberedOverlay = composer.rememberedValue();
                    if (rememberedOverlay == empty) {
                        rememberedOverlay = StateUtil.newMutableState(null);
                        composer.updateRememberedValue(rememberedOverlay);
                    }
                    MutableState deferred2 = (MutableState) rememberedOverlay;
                    Object rememberedFlag = composer.rememberedValue();
                    if (rememberedFlag == empty) {
                        rememberedFlag = StateUtil.newMutableState(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedFlag);
                    }
                    MutableState deferred3 = (MutableState) rememberedFlag;
                    Object rememberedFlag2 = composer.rememberedValue();
                    if (rememberedFlag2 == empty) {
                        rememberedFlag2 = StateUtil.newMutableState(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedFlag2);
                    }
                    MutableState deferred4 = (MutableState) rememberedFlag2;
                    Object rememberedPending = composer.rememberedValue();
                    if (rememberedPending == empty) {
                        // pendingCount starts at the number of essential actions at first
                        // composition and is not reset when the list later changes; for example,
                        // two essential actions give IntState(2).
                        int size = list.size();
                        IntState initialPending = new IntState(size);
                        composer.updateRememberedValue(initialPending);
                        rememberedPending = initialPending;
                    }
                    IntState pendingCount = (IntState) rememberedPending;
                    Integer modelCount = list.size();
                    Boolean zBooleanValue = (Boolean) deferred3.getValue();
                    zBooleanValue.getClass();
                    // The check is rebuilt for a new list instance, and Effects.launched keys it
                    // by the essential count and the current value of the first flag.
                    boolean listChanged = composer.changedInstance(list);
                    Object rememberedCheck = composer.rememberedValue();
                    if (listChanged || rememberedCheck == empty) {
                        rememberedCheck = new EssentialModelsCheck(list, deferred3, pendingCount, null);
                        composer.updateRememberedValue(rememberedCheck);
                    }
                    Effects.launched(modelCount, zBooleanValue, (TwoArgCallback) rememberedCheck, composer);
                    Object rememberedIndex = composer.rememberedValue();
                    if (rememberedIndex == empty) {
                        rememberedIndex = new IntState(0);
                        composer.updateRememberedValue(rememberedIndex);
                    }
                    // selectedIndex starts at 0 and is passed to SetupScreen together with the
                    // IntStateUpdate callback that targets it.
                    IntState selectedIndex = (IntState) rememberedIndex;
                    VoiceInputViewModel voiceInputVm = mainActivity.getVoiceInputViewModel();
                    WhisperModelsViewModel whisperModelsVm = (WhisperModelsViewModel) timeParserConfig6.getValue();
                    NluModelsViewModel nluModelsVm = (NluModelsViewModel) timeParserConfig5.getValue();
                    LifecycleWorker lifecycleWorker = (LifecycleWorker) mainActivity.lifecycleWorker.getValue();
                    ConversationViewModel conversationVm = (ConversationViewModel) timeParserConfig.getValue();
                    StatsViewModel statsVm = (StatsViewModel) timeParserConfig4.getValue();
                    SettingsViewModel settingsVm = (SettingsViewModel) timeParserConfig3.getValue();
                    ItemsViewModel itemsVm = (ItemsViewModel) timeParserConfig2.getValue();
                    DictationViewModel dictationVm = (DictationViewModel) mainActivity.dictationViewModel.getValue();
                    StartupViewModel startupVm = (StartupViewModel) mainActivity.startupViewModel.getValue();
                    CommitLockViewModel commitLockVm = (CommitLockViewModel) mainActivity.commitLockViewModel.getValue();
                    PickerViewModel pickerVm = (PickerViewModel) mainActivity.pickerViewModel.getValue();
                    BackupViewModel backupVm = (BackupViewModel) mainActivity.backupViewModel.getValue();
                    QueryHost queryHost = (QueryHost) mainActivity.queryHost.getValue();
                    InstallViewModel installVm = (InstallViewModel) mainActivity.installViewModel.getValue();
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object rememberedWatch = composer.rememberedValue();
                    // Each permission request is a reference to a MainActivity method, rebuilt
                    // only when the activity instance changes; the three blocks use separate slots
                    // even though they share the same condition.
                    if (activityChanged || rememberedWatch == empty) {
                        ReferenceAdapter watchPermissionRef = new ReferenceAdapter(0, mainActivity, MainActivity.class, "requestWatchPermissions", "requestWatchPermissions()V", 0, 16);
                        composer.updateRememberedValue(watchPermissionRef);
                        rememberedWatch = watchPermissionRef;
                    }
                    Action action = (Action) (KFunction) rememberedWatch;
                    boolean activityChanged2 = composer.changedInstance(mainActivity);
                    Object rememberedVoice = composer.rememberedValue();
                    if (activityChanged2 || rememberedVoice == empty) {
                        ReferenceAdapter voicePermissionRef = new ReferenceAdapter(0, mainActivity, MainActivity.class, "requestVoicePermissions", "requestVoicePermissions()V", 0, 17);
                        composer.updateRememberedValue(voicePermissionRef);
                        rememberedVoice = voicePermissionRef;
                    }
                    Action action2 = (Action) (KFunction) rememberedVoice;
                    boolean activityChanged3 = composer.changedInstance(mainActivity);
                    Object rememberedLocation = composer.rememberedValue();
                    if (activityChanged3 || rememberedLocation == empty) {
                        ReferenceAdapter locationPermissionRef = new ReferenceAdapter(0, mainActivity, MainActivity.class, "requestLocationPermission", "requestLocationPermission()V", 0, 18);
                        composer.updateRememberedValue(locationPermissionRef);
                        rememberedLocation = locationPermissionRef;
                    }
                    Action action3 = (Action) (KFunction) rememberedLocation;
                    DialogState dialogState = (DialogState) deferred.getValue();
                    Object rememberedReset = composer.rememberedValue();
                    if (rememberedReset == empty) {
                        // These actions capture only remembered states, which keep their identity,
                        // so they are built once without keys.
                        rememberedReset = new StateResetAction(deferred, 1);
                        composer.updateRememberedValue(rememberedReset);
                    }
                    Action action4 = (Action) rememberedReset;
                    OverlayState overlayState = (OverlayState) deferred2.getValue();
                    Object rememberedReset2 = composer.rememberedValue();
                    if (rememberedReset2 == empty) {
                        rememberedReset2 = new StateResetAction(deferred2, 2);
                        composer.updateRememberedValue(rememberedReset2);
                    }
                    Action action5 = (Action) rememberedReset2;
                    Object rememberedFlags = composer.rememberedValue();
                    if (rememberedFlags == empty) {
                        // Built once over the two boolean flags, passed in the order deferred4
                        // then deferred3.
                        rememberedFlags = new DualStateAction(deferred4, deferred3, 1);
                        composer.updateRememberedValue(rememberedFlags);
                    }
                    // MainScreen is drawn on every executed pass, and the setup branch below adds
                    // its content after it.
                    MainScreen.show(voiceInputVm, whisperModelsVm, nluModelsVm, lifecycleWorker, conversationVm, statsVm, settingsVm, itemsVm, dictationVm, startupVm, commitLockVm, pickerVm, backupVm, queryHost, installVm, action, action2, action3, dialogState, action4, overlayState, action5, (Action) rememberedFlags, composer, 0);
                    State whisperEntriesState = StateUtil.collectState(((WhisperModelsViewModel) timeParserConfig6.getValue()).entriesFlow, composer);
                    State nluEntriesState = StateUtil.collectState(((NluModelsViewModel) timeParserConfig5.getValue()).entriesFlow, composer);
                    Iterator it = CompanionRegistry.all.iterator();
                    CompanionEntry bestCompanion;
                    // Takes the first registry entry that is both BALANCED and recommended. If
                    // none qualifies, Failures.noSuchElement is called with the predicate message
                    // and invoke returns null.
                    do {
                        if (!it.hasNext()) {
                            Failures.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        bestCompanion = (CompanionEntry) it.next();
                    } while (bestCompanion.balance != BalanceType.BALANCED || !bestCompanion.recommended);
                    NluModelInfo nluModels2 = (NluModelInfo) CollectionUtil.first(NluModelList.all);
                    // Finds the whisper download entry whose item id equals the chosen companion's
                    // id, or null when none matches.
                    Iterator it2 = ((List) whisperEntriesState.getValue()).iterator();
                    Object next2;
                    do {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                    } while (!StringUtil.areEqual(((CompanionEntry) ((CompanionDiffEngine) next2).item).id, bestCompanion.id));
                    CompanionDiffEngine bestMatch = (CompanionDiffEngine) next2;
                    Iterator it3 = ((List) nluEntriesState.getValue()).iterator();
                    Object next3;
                    // Only the first NLU entry is considered; the getClass calls just null-check
                    // its item and the first model info.
                    if (it3.hasNext()) {
                        next3 = it3.next();
                        ((NluModelInfo) ((CompanionDiffEngine) next3).item).getClass();
                        nluModels2.getClass();
                    } else {
                        next3 = null;
                    }
                    CompanionDiffEngine bestNluMatch = (CompanionDiffEngine) next3;
                    // Previews of the 20 most relevant conversation messages
                    Iterable messages = CollectionUtil.take((List) StateUtil.collectState(((ConversationViewModel) timeParserConfig.getValue()).messagesFlow, composer).getValue(), 20);
                    // Each kept message is copied into a MessagePreview of its id, text and
                    // timestamp; the initial capacity comes from CollectionUtil.sizeOrDefault with
                    // 10 as the default.
                    ArrayList previews = new ArrayList(CollectionUtil.sizeOrDefault(messages, 10));
                    for (ConversationMessage message : (Iterable<ConversationMessage>) messages) {
                        previews.add(new MessagePreview(message.id, message.text, message.timestamp));
                    }
                    RecentMessages actions = new RecentMessages(previews);
                    // SetupScreen shows only while both flags are false. Each branch opens a
                    // replace group with its own key, so the branch's remembered slots are
                    // discarded when the condition flips, and endReplaceGroup closes whichever
                    // group was opened.
                    if (!(Boolean) completedState.getValue() && !(Boolean) deferred3.getValue()) {
                        composer.startReplaceGroup(-1577001723);
                        // The companion action is rebuilt when either the activity or the chosen
                        // companion entry changes.
                        boolean companionChanged = composer.changedInstance(mainActivity) | composer.changedInstance(bestCompanion);
                        Object rememberedCompanionAction = composer.rememberedValue();
                        if (companionChanged || rememberedCompanionAction == empty) {
                            rememberedCompanionAction = new ActivityAction(mainActivity, 26, bestCompanion);
                            composer.updateRememberedValue(rememberedCompanionAction);
                        }
                        Action downloadCompanion = (Action) rememberedCompanionAction;
                        // Progress and label come from the matching download entry and stay null
                        // while none matches, whereas the size comes from the registry entry.
                        Float f = bestMatch != null ? bestMatch.progress : null;
                        long j = bestCompanion.size;
                        String nameLabel = bestMatch != null ? bestMatch.label : null;
                        ModelCardState companionCardState = new ModelCardState(downloadCompanion, f, j, nameLabel);
                        boolean nluChanged = composer.changedInstance(mainActivity) | composer.changedInstance(nluModels2);
                        Object rememberedNluAction = composer.rememberedValue();
                        if (nluChanged || rememberedNluAction == empty) {
                            rememberedNluAction = new ActivityAction(mainActivity, 25, nluModels2);
                            composer.updateRememberedValue(rememberedNluAction);
                        }
                        Action downloadNlu = (Action) rememberedNluAction;
                        Float f2 = bestNluMatch != null ? bestNluMatch.progress : null;
                        nluModels2.getClass();
                        String actionLabel = bestNluMatch != null ? bestNluMatch.label : null;
                        // Unlike the companion card, the NLU card uses the fixed size 23000000L.
                        ModelCardState companionCardState2 = new ModelCardState(downloadNlu, f2, 23000000L, actionLabel);
                        int selected = selectedIndex.getInt();
                        Object rememberedSelect = composer.rememberedValue();
                        if (rememberedSelect == empty) {
                            rememberedSelect = new IntStateUpdate(selectedIndex, 0);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        OneArgCallback function1 = (OneArgCallback) rememberedSelect;
                        boolean applicationChanged2 = composer.changedInstance(wristotleApplication);
                        Object rememberedAppAction = composer.rememberedValue();
                        if (applicationChanged2 || rememberedAppAction == empty) {
                            rememberedAppAction = new ApplicationAction(wristotleApplication, 0);
                            composer.updateRememberedValue(rememberedAppAction);
                        }
                        Action action6 = (Action) rememberedAppAction;
                        boolean listChanged2 = composer.changedInstance(list);
                        Object rememberedHandler = composer.rememberedValue();
                        // The two handlers share the list, both flags and pendingCount. They
                        // differ in the state they target (dialog or overlay) and in the final
                        // argument, 0 or 1, and each is rebuilt for a new list instance.
                        if (listChanged2 || rememberedHandler == empty) {
                            rememberedHandler = new ModelSelectionHandler(list, deferred3, deferred4, pendingCount, deferred, 0);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        OneArgCallback function12 = (OneArgCallback) rememberedHandler;
                        boolean listChanged3 = composer.changedInstance(list);
                        Object rememberedHandler2 = composer.rememberedValue();
                        if (listChanged3 || rememberedHandler2 == empty) {
                            rememberedHandler2 = new ModelSelectionHandler(list, deferred3, deferred4, pendingCount, deferred2, 1);
                            composer.updateRememberedValue(rememberedHandler2);
                        }
                        OneArgCallback function13 = (OneArgCallback) rememberedHandler2;
                        boolean applicationChanged3 = composer.changedInstance(wristotleApplication);
                        Object rememberedAppAction2 = composer.rememberedValue();
                        if (applicationChanged3 || rememberedAppAction2 == empty) {
                            rememberedAppAction2 = new ApplicationAction(wristotleApplication, 1);
                            composer.updateRememberedValue(rememberedAppAction2);
                        }
                        SetupScreen.show(list, companionCardState, companionCardState2, actions, selected, function1, action6, function12, function13, (Action) rememberedAppAction2, composer, 196608);
                    } else {
                        composer.startReplaceGroup(-1589946765);
                    }
                    composer.endReplaceGroup();
                    return UnitValue.INSTANCE;
                }
                // Reached when the composer allows skipping; the group's earlier output stays in
                // place.
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
    }
}
