/*
 * Bundles many no-argument callbacks into one CallableReference type. invoke switches on switchId
 * and casts the stored receiver to the type that case expects, so a switchId paired with the wrong
 * receiver fails with ClassCastException. The cases update view-model state flows, write
 * preference flags, request runtime permissions, start services, launch coroutines, shut down a
 * Room database and flush pending focus events. Any Throwable, checked ones included, is rethrown
 * unchanged.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.room.RoomConnectionManager;

import com.beldazo.wristotle.settings.WatchSettings;

import java.util.List;

import com.beldazo.wristotle.MainActivity;

public final class ReferenceAdapter extends CallableReference implements Action {
    /**
     * Picks the branch in invoke. Any value not matched by cases 0 to 28 falls into the default
     * branch, which expects a WhisperModelsViewModel receiver.
     */
    public final int switchId;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        // The super constructor takes the arguments in a different order: arity, flags, owner,
        // receiver, name, signature.
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        try {
            ContentCaptureSession session;
            switch (this.switchId) {
                case 0:
                    View view = (View) ((CallableReference) this).receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 29 this case always returns null. On API 30+
                    // ContentCaptureHelper.attach runs first. On 29+ a non-null session is wrapped
                    // as a ContentCaptureSessionCompat.
                    if (sdkInt >= 30) {
                        ContentCaptureHelper.attach(view);
                    }
                    if (sdkInt >= 29 && (session = ContentCaptureSessionHelper.getSession(view)) != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                    return null;
                case 1:
                    AskAgentSettingsStore chatState = (AskAgentSettingsStore) ((CallableReference) this).receiver;
                    chatState.getClass();
                    // Saves the fixed short-reply prompt under the key system_prompt and passes
                    // the store's systemPrompt field as the third argument.
                    chatState.save("system_prompt", "Reply in 1-2 short plain-text sentences. Your response is shown on a tiny smartwatch chat surface. Do NOT use markdown, tables, bullet points, headers, or emoji. No code blocks. No bold or italics. Plain text only, under 200 characters when possible.", chatState.systemPrompt);
                    return Unit.INSTANCE;
                // Cases 2, 5, 6 and 7 all just clear the backup view model's event.
                case 2:
                    ((BackupViewModel) ((CallableReference) this).receiver).clearEvent();
                    return Unit.INSTANCE;
                case 3:
                    BackupViewModel backupViewModel = (BackupViewModel) ((CallableReference) this).receiver;
                    MutableStateFlow mutableState = (MutableStateFlow) backupViewModel.getEvent();
                    BackupEvent chatUiState = (BackupEvent) mutableState.getValue();
                    // Only a RestoreReady event is changed, and any other state is left as it is.
                    if (chatUiState instanceof BackupEvent.RestoreReady) {
                        BackupEvent.RestoreReady chatUiStateLoaded = (BackupEvent.RestoreReady) chatUiState;
                        BackupOptions chatMode = chatUiStateLoaded.getAvailable();
                        // Toggles the selection. If the selected options already equal the
                        // available ones they become NONE, otherwise they become the available
                        // options.
                        if (chatUiStateLoaded.getSelected().equals(chatMode)) {
                            chatMode = BackupOptions.NONE;
                        }
                        mutableState.setValue(chatUiStateLoaded.copy(chatUiStateLoaded.getUri(), chatUiStateLoaded.getFolderName(), chatUiStateLoaded.getManifest(), chatUiStateLoaded.getAvailable(), chatMode));
                    }
                    return Unit.INSTANCE;
                case 4:
                    BackupViewModel backupViewModel2 = (BackupViewModel) ((CallableReference) this).receiver;
                    MutableStateFlow mutableState2 = (MutableStateFlow) backupViewModel2.getEvent();
                    BackupEvent chatUiState2 = (BackupEvent) mutableState2.getValue();
                    if (chatUiState2 instanceof BackupEvent.RestoreReady) {
                        // The event is set to Idle before the restore coroutine starts, so another
                        // invoke finds no RestoreReady and does nothing. The captured RestoreReady
                        // goes to the coroutine.
                        mutableState2.setValue(BackupEvent.Idle.INSTANCE);
                        CoroutineBuilders.launch(ShowDialogKt.getViewModelScope(backupViewModel2), null, new WatchTaskCoroutine(backupViewModel2, (BackupEvent.RestoreReady) chatUiState2, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ((BackupViewModel) ((CallableReference) this).receiver).clearEvent();
                    return Unit.INSTANCE;
                case 6:
                    ((BackupViewModel) ((CallableReference) this).receiver).clearEvent();
                    return Unit.INSTANCE;
                case 7:
                    ((BackupViewModel) ((CallableReference) this).receiver).clearEvent();
                    return Unit.INSTANCE;
                case 8:
                    MutableStateFlow mutableState3 = (MutableStateFlow) ((BackupViewModel) ((CallableReference) this).receiver).getSettings();
                    // Options that report isSecondary become NONE and all others become ALL. The
                    // folder is kept.
                    boolean secondary = ((BackupSettings) mutableState3.getValue()).options.isSecondary();
                    BackupOptions nextMode = BackupOptions.ALL;
                    if (secondary) {
                        nextMode = BackupOptions.NONE;
                    }
                    mutableState3.setValue(new BackupSettings(nextMode, ((BackupSettings) mutableState3.getValue()).getFolder()));
                    return Unit.INSTANCE;
                // Cases 9 and 10 both put the status flow back to Initial.
                case 9:
                    MutableStateFlow mutableState4 = (MutableStateFlow) ((BackupViewModel) ((CallableReference) this).receiver).getStatus();
                    mutableState4.getClass();
                    mutableState4.setValue(BackupStatus.Initial.INSTANCE);
                    return Unit.INSTANCE;
                case 10:
                    MutableStateFlow mutableState5 = (MutableStateFlow) ((BackupViewModel) ((CallableReference) this).receiver).getStatus();
                    mutableState5.getClass();
                    mutableState5.setValue(BackupStatus.Initial.INSTANCE);
                    return Unit.INSTANCE;
                case 11:
                    CompanionDetector companionDetector = ((ConversationViewModel) ((CallableReference) this).receiver).appState;
                    // Writes the dismissal flag to preferences with apply, then mirrors it in the
                    // in-memory state so observers see it at once.
                    companionDetector.prefs.edit().putBoolean("repebble_notice_dismissed_conversation", true).apply();
                    companionDetector.conversationDismissedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 12:
                    ((ConversationViewModel) ((CallableReference) this).receiver).conversationState.reset(null);
                    return Unit.INSTANCE;
                case 13:
                    return ((ViewHolderBinder) ((CallableReference) this).receiver).createHolder();
                case 14:
                    // Flushes pending focus events. With no active node, every pending event node
                    // is sent Inactive. With an attached active node, ancestors are notified
                    // first, and the event nodes still pending are then sent Inactive.
                    FocusOwner focusOwner = (FocusOwner) ((CallableReference) this).receiver;
                    MutableScatterSet nodeSet = focusOwner.activeNodes;
                    MutableScatterSet nodeSet2 = focusOwner.pendingNodes;
                    FocusOwnerState focusOwnerState = focusOwner.rootState;
                    ModifierNode activeNode = focusOwnerState.getActiveNode();
                    FocusState focusState = FocusStateImpl.Inactive;
                    if (activeNode == null) {
                        Object[] elements = nodeSet2.elements;
                        long[] metadata = nodeSet2.metadata;
                        // lastIndex is metadata.length - 2, so the final long in metadata is never
                        // scanned. An empty range skips the scan.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // Groups whose slots are all empty or deleted are skipped
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastIndex and 7 for
                                    // the last one. Example: with groupIndex 2 and lastIndex 2, ~0
                                    // >>> 31 is 1, giving 7, and the scan then stops.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A tag byte below 128 has its high bit clear and marks a
                                        // filled slot. That slot's element sits at groupIndex * 8
                                        // + slot, and shifting group right by 8 moves to the next
                                        // tag.
                                        if ((group & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(groupIndex << 3) + slot]).onFocusEvent(focusState);
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    } else if (activeNode.isAttached) {
                        // An active node still listed in activeNodes is invalidated before its
                        // focus state is read.
                        if (nodeSet.contains(activeNode)) {
                            activeNode.invalidateFocus();
                        }
                        FocusState activeState = activeNode.getFocusState();
                        if (!activeNode.node.isAttached) {
                            Assertions.check("visitAncestors called on an unattached node");
                        }
                        ModifierNode modifierNode2 = activeNode.node;
                        LayoutNode nodeParentNearestAncestor = NodeUtils.INSTANCE.requireLayoutNode(activeNode);
                        // Counts nodes with kind bit 1024 met so far. An event node seen while the
                        // count is at most 1 gets the active node's own state, and later ones get
                        // ActiveParent.
                        int focusTargetCount = 0;
                        // Walk up the ancestors, notifying pending event nodes on the way
                        while (nodeParentNearestAncestor != null) {
                            // A layout node whose aggregate child kinds share no bit with 5120
                            // (1024 or 4096) is skipped whole.
                            if ((nodeParentNearestAncestor.nodes.head.aggregateChildKindSet & 5120) != 0) {
                                while (modifierNode2 != null) {
                                    int kindSet = modifierNode2.kindSet;
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            focusTargetCount++;
                                        }
                                        if ((modifierNode2 instanceof FocusEventNode) && nodeSet2.contains(modifierNode2)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventNode) modifierNode2).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventNode) modifierNode2).onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Each notified node is removed, so the sweep that
                                            // follows does not also send it Inactive.
                                            nodeSet2.remove(modifierNode2);
                                        }
                                    }
                                    modifierNode2 = modifierNode2.parent;
                                }
                            }
                            // The walk moves to the parent layout node and restarts at the tail of
                            // its modifier chain, then follows parent links toward the head.
                            nodeParentNearestAncestor = nodeParentNearestAncestor.getParent();
                            LayoutNode.Nodes modifierChain = nodeParentNearestAncestor != null ? nodeParentNearestAncestor.nodes : null;
                            modifierNode2 = modifierChain != null ? modifierChain.tail : null;
                        }
                        Object[] elements = nodeSet2.elements;
                        long[] metadata = nodeSet2.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // Groups whose slots are all empty or deleted are skipped
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(groupIndex << 3) + slot]).onFocusEvent(focusState);
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                    // The root state is deactivated when no node is active or when the root node
                    // itself is Inactive.
                    if (focusOwnerState.getActiveNode() == null || focusOwnerState.rootNode.getFocusState() == focusState) {
                        focusOwnerState.deactivate();
                    }
                    // Ends the round: both sets are emptied and dispatching is cleared.
                    nodeSet.clear();
                    nodeSet2.clear();
                    focusOwner.dispatching = false;
                    return Unit.INSTANCE;
                case 15:
                    return ModifierNode.fromExpression(((ExpressionContext) ((CallableReference) this).receiver).expression);
                case 16:
                    MainActivity mainActivity = (MainActivity) ((CallableReference) this).receiver;
                    int stability = MainActivity.stability;
                    mainActivity.getClass();
                    // Contacts, calendar, phone and SMS permissions, plus POST_NOTIFICATIONS on
                    // API 33+, where it became a runtime permission.
                    List listType = ArrayUtil.newMutableList();
                    listType.add("android.permission.READ_CONTACTS");
                    listType.add("android.permission.READ_CALENDAR");
                    listType.add("android.permission.WRITE_CALENDAR");
                    listType.add("android.permission.CALL_PHONE");
                    listType.add("android.permission.SEND_SMS");
                    if (Build.VERSION.SDK_INT >= 33) {
                        listType.add("android.permission.POST_NOTIFICATIONS");
                    }
                    List builtList = ArrayUtil.build(listType);
                    mainActivity.permissionRequester.launch((String[]) builtList.toArray(new String[0]));
                    return Unit.INSTANCE;
                case 17:
                    MainActivity mainActivity2 = (MainActivity) ((CallableReference) this).receiver;
                    int stability2 = MainActivity.stability;
                    mainActivity2.getClass();
                    List listType2 = ArrayUtil.newMutableList();
                    listType2.add("android.permission.RECORD_AUDIO");
                    // Microphone permission, plus notifications on API 33+.
                    if (Build.VERSION.SDK_INT >= 33) {
                        listType2.add("android.permission.POST_NOTIFICATIONS");
                    }
                    List builtList2 = ArrayUtil.build(listType2);
                    mainActivity2.permissionRequester.launch((String[]) builtList2.toArray(new String[0]));
                    return Unit.INSTANCE;
                case 18:
                    ((MainActivity) ((CallableReference) this).receiver).permissionRequester.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
                    return Unit.INSTANCE;
                // Cases 19 and 20 both just start the ServiceController.
                case 19:
                    ((ServiceController) ((CallableReference) this).receiver).start();
                    return Unit.INSTANCE;
                case 20:
                    ((ServiceController) ((CallableReference) this).receiver).start();
                    return Unit.INSTANCE;
                case 21:
                    CompanionDetector companionDetector2 = ((VoiceInputViewModel) ((CallableReference) this).receiver).appState;
                    companionDetector2.prefs.edit().putBoolean("repebble_notice_dismissed_voice_input", true).apply();
                    companionDetector2.voiceInputDismissedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 22:
                    // Tears down in order: cancels the coroutine scope, stops invalidation
                    // tracking, then closes the connection manager. A missing scope or connection
                    // manager goes to the uninitialized-property exception helper instead of being
                    // skipped.
                    Dispatcher2 dispatcher2 = (Dispatcher2) ((CallableReference) this).receiver;
                    CoroutineScope coroutineScope2 = dispatcher2.getCoroutineScope();
                    if (coroutineScope2 == null) {
                        StringUtil.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    CoroutineScopeKt.cancel(coroutineScope2, null);
                    dispatcher2.getInvalidationTracker().stop$room_runtime_release();
                    RoomConnectionManager connectionManager = (RoomConnectionManager) dispatcher2.connectionManager;
                    if (connectionManager != null) {
                        connectionManager.close();
                        return Unit.INSTANCE;
                    }
                    StringUtil.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                case 23:
                    ScopedWorker scopedWorker = (ScopedWorker) ((CallableReference) this).receiver;
                    CoroutineScope workerScope = scopedWorker.scope;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineBuilders.launch(workerScope, IoScheduler.INSTANCE, new WatchLookup(scopedWorker, null, 16), 2);
                    return Unit.INSTANCE;
                case 24:
                    ((LifecycleWorker) ((CallableReference) this).receiver).doWork();
                    return Unit.INSTANCE;
                case 25:
                    // Takes the settings from a Selected or Checked state, or null otherwise,
                    // before switching to Loading. It cancels any running sync job so two syncs do
                    // not overlap, then launches a new one with the captured settings.
                    WatchSettingsRepo timeParserConfig = ((PickerViewModel) ((CallableReference) this).receiver).config;
                    MutableState mutableState6 = (MutableState) timeParserConfig.state;
                    PickerState pickerState = (PickerState) mutableState6.getValue();
                    WatchSettings pickerItem = pickerState instanceof PickerStateSelected ? ((PickerStateSelected) pickerState).settings : pickerState instanceof PickerStateChecked ? ((PickerStateChecked) pickerState).settings : null;
                    mutableState6.setValue(PickerStateLoading.INSTANCE);
                    Job job = timeParserConfig.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    CoroutineScope configScope = timeParserConfig.scope;
                    CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
                    CoroutineBuilders.launch(configScope, IoScheduler.INSTANCE, new CollectionSuspendLambda(timeParserConfig, pickerItem, null, 14), 2);
                    return Unit.INSTANCE;
                case 26:
                    // Cases 26 to 28 write a preference flag and mirror it in a state flow. Case
                    // 26 records the dismissed notice, and cases 27 and 28 set the revealed flag
                    // to false and true.
                    CompanionDetector companionDetector3 = ((WhisperModelsViewModel) ((CallableReference) this).receiver).appState;
                    companionDetector3.prefs.edit().putBoolean("repebble_notice_dismissed_whisper_models", true).apply();
                    companionDetector3.whisperModelsDismissedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 27:
                    CompanionDetector companionDetector4 = ((WhisperModelsViewModel) ((CallableReference) this).receiver).appState;
                    companionDetector4.prefs.edit().putBoolean("whisper_models_revealed_under_repebble", false).apply();
                    ((MutableStateFlow) companionDetector4.whisperModelsRevealedState).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 28:
                    CompanionDetector companionDetector5 = ((WhisperModelsViewModel) ((CallableReference) this).receiver).appState;
                    companionDetector5.prefs.edit().putBoolean("whisper_models_revealed_under_repebble", true).apply();
                    ((MutableStateFlow) companionDetector5.whisperModelsRevealedState).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                default:
                    ((WhisperModelsViewModel) ((CallableReference) this).receiver).selectedState.reset(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow throws the original object. The throw here only lets the catch block end in
            // a statement the compiler accepts.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the callees pass through unwrapped
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, with its type and stack
        // trace, is thrown without wrapping.
        throw (T) thrown;
    }
}
