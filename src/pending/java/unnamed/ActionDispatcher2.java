/*
 * Packs up to four captured objects and an int tag into a no-argument action. invoke switches on
 * caseId, casts the state fields to what that case expects, and then updates Compose state, view
 * models or sheet anchors, or launches coroutines. Each case reads state1 to state4 in its own
 * order, and the three constructors fill those fields in different orders, so the constructor used
 * must match the case. Every case returns Unit.
 */
package unnamed;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.beldazo.wristotle.WristotleApplication;

import java.util.Map;

// Runs one of several captured actions, selected by caseId.
public final class ActionDispatcher2 implements Action {
    /**
     * Cases 0 to 8 have their own branch; any other value, including the 9 set by the first
     * constructor, runs the default branch.
     */
    public final int caseId;

    public final Object state1;

    public final Object state2;

    public final Object state3;

    public final Object state4;

    /**
     * Always builds the default-case action: scope, status and payload holder go to state1, state2
     * and state3, and the application object goes to state4.
     */
    public ActionDispatcher2(CoroutineScope scope, MutableState status, WristotleApplication application, MutableState payloadHolder) {
        this.caseId = 9;
        this.state1 = scope;
        this.state2 = status;
        this.state4 = application;
        this.state3 = payloadHolder;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object state1 = this.state1;
        Object state2 = this.state2;
        Object state3 = this.state3;
        Object state4 = this.state4;

        Unit unit = Unit.INSTANCE;

        switch (caseId) {
            case 0:
                ArtViewModel vm = (ArtViewModel) state1;
                PaletteQuantizer quantizer = (PaletteQuantizer) state4;
                MutableState colors = (MutableState) state2;
                MutableState bits = (MutableState) state3;

                // Passes the quantizer's width and height, the trimmed colors text and the payload
                // to the view model.
                vm.applyQuantizedImage(
                        quantizer.imageWidth.read(),
                        quantizer.imageHeight.read(),
                        StringPad.trim((String) colors.getValue()).toString(),
                        (Payload) bits.getValue()
                );

                return unit;
            case 1:
                CoroutineScope scope = (CoroutineScope) state1;
                Alarm alarm = (Alarm) state4;
                AlarmTime time = (AlarmTime) state2;
                AlarmOptions options = (AlarmOptions) state3;

                // Launches the warm-up work in scope and returns without waiting for it.
                CoroutineBuilders.launch(scope, null, new WarmUpAction(alarm, time, options, null, 2), 3);

                return unit;
            case 2:
                Snapshot snapshot = (Snapshot) state1;
                MutableState value = (MutableState) state2;
                MutableState label = (MutableState) state3;
                MutableState flag = (MutableState) state4;

                value.setValue(snapshot.value);
                label.setValue(snapshot.label);
                // Copies the snapshot's value and label, then clears the flag.
                flag.setValue(false);

                return unit;
            case 3:
                Function2 callback = (Function2) state1;
                MutableState text = (MutableState) state2;
                MutableState note = (MutableState) state3;
                MutableState category = (MutableState) state4;

                String trimmedText = StringPad.trim((String) text.getValue()).toString();
                String nonNullNote = (String) note.getValue();

                // The note must be non-null here; a null note throws before the callback runs.
                nonNullNote.getClass();

                callback.invoke(trimmedText, nonNullNote);

                // The inputs are reset only after the callback has received the trimmed text and
                // the note.
                text.setValue("");
                category.setValue("");
                note.setValue(null);

                return unit;
            case 4:
                Selection selection = (Selection) state1;
                MutableState displayText = (MutableState) state2;
                MutableState selected = (MutableState) state3;
                MutableState isLoading = (MutableState) state4;

                displayText.setValue(selection.text);
                selected.setValue(selection);
                isLoading.setValue(false);
                return unit;
            case 5:
                Float newStart = (Float) state1;
                ZoomState zoomState = (ZoomState) state4;
                Float newEnd = (Float) state2;
                RestartingStrategy strategy = (RestartingStrategy) state3;

                // Nothing happens when both bounds equal the stored ones; any change stores the
                // new bounds, builds a new restart job and marks the state dirty and not pending.
                if (!newStart.equals(zoomState.startValue) || !newEnd.equals(zoomState.endValue)) {
                    zoomState.startValue = newStart;
                    zoomState.endValue = newEnd;
                    zoomState.job = new RestartLambda(strategy, Defaults.DEFAULT, newStart, newEnd, null);

                    zoomState.owner.flag.setValue(true);
                    zoomState.pending = false;
                    zoomState.dirty = true;
                }

                return unit;
            case 6:
                McpServer server = (McpServer) state1;
                QueryHost host = (QueryHost) state4;
                MutableState selected2 = (MutableState) state2;
                MutableState fetched = (MutableState) state3;

                selected2.setValue(server);

                Map fetchedMap = (Map) fetched.getValue();
                long key = server.id;

                // Registers the server when its id has no fetched entry or only the Placeholder;
                // the long key is boxed to Long for the map lookup.
                if (fetchedMap.get(key) == null || StringUtil.equal(((Map) fetched.getValue()).get(key), Placeholder.INSTANCE)) {
                    host.register(server);
                }

                return unit;
            case 7:
                BottomSheetState sheetState = (BottomSheetState) state1;
                Anchor anchor1 = (Anchor) state4;
                Anchor anchor2 = (Anchor) state2;
                Anchor anchor3 = (Anchor) state3;

                // state4 goes to anchor, state2 to target and state3 to current, matching where
                // the last constructor places its arguments.
                sheetState.anchor = anchor1;
                sheetState.target = anchor2;
                sheetState.current = anchor3;

                return unit;
            case 8:
                BottomSheetState sheetState2 = (BottomSheetState) state1;
                CoroutineScope coroutineScope = (CoroutineScope) state4;
                Pager pager = (Pager) state2;
                Action action = (Action) state3;

                // An expanded sheet that also has a partially expanded anchor starts two
                // coroutines side by side: a lookup on the pager and one sheet action.
                if ((SheetValue) sheetState2.controller.currentValue.getValue() == SheetValue.Expanded
                        && sheetState2.controller.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineBuilders.launch(coroutineScope, null, new WatchLookup(pager, null, 14), 3);
                    CoroutineBuilders.launch(coroutineScope, null, new SheetAction(sheetState2, null, 0), 3);

                    return unit;
                } else {
                    // Otherwise one sheet action runs, and the captured action is wrapped in a
                    // LogRequest that runs when that job completes.
                    Job job = CoroutineBuilders.launch(coroutineScope, null, new SheetAction(sheetState2, null, 1), 3);

                    LogRequest request = new LogRequest(5, action);
                    ((JobImpl) job).invokeOnCompletion(request);

                    return unit;
                }
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) state1;
                MutableState status1 = (MutableState) state2;
                WristotleApplication app = (WristotleApplication) state4;
                MutableState payloadHolder = (MutableState) state3;

                // The status text is set before the task is launched.
                status1.setValue("synthesizing → phone…");

                CoroutineBuilders.launch(coroutineScope2, null, new WatchTaskCoroutine(app, payloadHolder, status1, null, 23), 3);

                return unit;
        }
    }

    public ActionDispatcher2(Object state1, MutableState state2, MutableState state3, MutableState state4, int caseId) {
        this.caseId = caseId;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }

    /**
     * Note the order: second goes to state4, third to state2 and fourth to state3.
     */
    public ActionDispatcher2(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.state1 = first;
        this.state4 = second;
        this.state2 = third;
        this.state3 = fourth;
    }
}
