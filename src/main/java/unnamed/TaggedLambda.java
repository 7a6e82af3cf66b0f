/*
 * Packs many small lambdas into one callback class. caseId selects which body invoke runs, and
 * first and second hold the two captured values, which each body casts to its own types. The
 * invoke argument carries the per-call input, such as a throwable, a lifecycle event, a draw
 * scope, a database connection or a URI. Most bodies return Unit. Cases 3, 20 and 23 return a
 * CaseLambda, 15 returns an ActionTask, 24 a SinkHolder, 12 the executor's result and 19 an empty
 * string. A non-null value of the wrong type for the chosen case throws ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlinx.coroutines.channels.Channel;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

public final class TaggedLambda implements Callback {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first value, case, second value, and invoke reads first as self and
     * second as other.
     */
    public TaggedLambda(Object f1, int caseId, Object f2) {
        this.caseId = caseId;
        this.first = f1;
        this.second = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Object other = this.second;
        Object self = this.first;
        switch (caseId) {
            // Passes the captured child event to the event sink.
            case 0:
                ChildEvent childEvent = (ChildEvent) other;
                Throwable cause = (Throwable) obj;
                ((EventSink) self).accept(childEvent);
                return Unit.INSTANCE;
            // getClass throws on a null throwable before any callback runs. The callback then
            // receives it before the dispatcher does.
            case 1:
                Callback callback = (Callback) self;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) other;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                callback.invoke(throwable);
                callbackDispatcher.invoke(throwable);
                return Unit.INSTANCE;
            // Only ON_RESUME has any effect. Each flag is copied into state before its listener is
            // added, so the state is correct even if no change event ever arrives. Other lifecycle
            // events return at once.
            case 2:
                AccessibilityTracker accessibilityTracker = (AccessibilityTracker) self;
                AccessibilityManager accessibilityManager = (AccessibilityManager) other;
                Lifecycle.Event lifecycleEvent = (Lifecycle.Event) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    accessibilityTracker.getClass();
                    accessibilityTracker.enabledState.setValue(accessibilityManager.isEnabled());
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityTracker);
                    TouchExplorationListener touchExplorationListener = accessibilityTracker.touchListener;
                    if (touchExplorationListener != null) {
                        touchExplorationListener.enabled.setValue(accessibilityManager.isTouchExplorationEnabled());
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                    // The audio-description and high-contrast flags and their listener exist only
                    // from API 33, and they are set only when features is non-null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityFeatures accessibilityFeatures = accessibilityTracker.features;
                        if (accessibilityFeatures != null) {
                            accessibilityFeatures.audioDescription.setValue(AccessibilityTracker.isAudioDescriptionEnabled(accessibilityManager));
                            accessibilityFeatures.highTextContrast.setValue(AccessibilityTracker.isHighTextContrastEnabled(accessibilityManager));
                            Api33Listeners.addStateChangeListener(accessibilityManager, CallbackAdapters.adapt(accessibilityFeatures));
                        }
                    }
                }
                return Unit.INSTANCE;
            // Registers an observer for the view model on the owner's lifecycle and returns a
            // CaseLambda that holds the owner and that observer.
            case 3:
                LifecycleOwner lifecycleHost = (LifecycleOwner) self;
                DictationViewModel dictationViewModel = (DictationViewModel) other;
                ((DisposableEffectScope) obj).getClass();
                ObserverAdapter observerAdapter = new ObserverAdapter(1, dictationViewModel);
                lifecycleHost.getLifecycle().addObserver(observerAdapter);
                return new CaseLambda(lifecycleHost, 0, observerAdapter);
            // Cancels and clears the tracked cancellable, then completes and clears the operator's
            // deferred. Each step is skipped when its field is already null, so a repeated call
            // does nothing more.
            case 4:
                UnsafeTestRunner unsafeTestRunner = (UnsafeTestRunner) self;
                JobOperator jobOperator = (JobOperator) other;
                Result result = (Result) obj;
                Cancellable cancellable = unsafeTestRunner.tracked;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                unsafeTestRunner.tracked = null;
                Deferred3 deferred3 = jobOperator.key;
                if (deferred3 != null) {
                    deferred3.complete(Unit.INSTANCE);
                }
                jobOperator.key = null;
                return Unit.INSTANCE;
            // Notifies the listener only when the incoming registry differs from the captured one
            // according to StringUtil.areEqual.
            case 5:
                Registry registry2 = (Registry) self;
                Callback listener = (Callback) other;
                Registry registry = (Registry) obj;
                if (!StringUtil.areEqual(registry2, registry)) {
                    listener.invoke(registry);
                }
                return Unit.INSTANCE;
            // Launches a RebuildAction for the incoming message and the captured channel in the
            // captured scope.
            case 6:
                Message message = (Message) obj;
                CoroutineBuilders.launch$default((CoroutineScope) self, null, new RebuildAction(message, (Channel) other, null, 10), 3);
                return Unit.INSTANCE;
            // Draws the content first and then the path with the brush on top. Case 8 differs only
            // in taking the painter from a holder.
            case 7:
                ContentDrawScope canvas = (ContentDrawScope) obj;
                Path painter = (Path) self;
                Brush brushSpec = (Brush) other;
                canvas.drawContent();
                DrawScope.drawPainterWithDefaults$default(canvas, painter, brushSpec, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 8:
                ContentDrawScope canvas2 = (ContentDrawScope) obj;
                PainterHolder painterHolder = (PainterHolder) self;
                Brush brushSpec2 = (Brush) other;
                canvas2.drawContent();
                DrawScope.drawPainterWithDefaults$default(canvas2, painterHolder.painter, brushSpec2, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Subscribes the captured subscriber to the subscription's publisher again, whatever
            // throwable arrives.
            case 9:
                Subscription subscription = (Subscription) self;
                Subscriber subscriber = (Subscriber) other;
                Throwable cause2 = (Throwable) obj;
                subscription.publisher.subscribe(subscriber);
                return Unit.INSTANCE;
            // Records the outcome's text under the captured string and then passes the outcome on.
            // A null outcome stops at the getClass check.
            case 10:
                Outcome outcome = (Outcome) obj;
                String str = (String) self;
                Callback callback2 = (Callback) other;
                outcome.getClass();
                Utils.record(outcome.text, str);
                callback2.invoke(outcome);
                return Unit.INSTANCE;
            // Inserts one code row with INSERT OR ABORT, so a conflicting key makes the insert
            // fail. The statement is then closed with that error and the error propagates. A null
            // code skips the insert entirely.
            case 11:
                CodeDao_Impl codeDao = (CodeDao_Impl) self;
                Code code = (Code) other;
                ToolSession connection = (ToolSession) obj;
                connection.getClass();
                EntityInsertionAdapter entityInsertionAdapter = codeDao.__insertionAdapterOfCode;
                if (code != null) {
                    SupportStatement preparedStmntBind = connection.open("INSERT OR ABORT INTO `codes` (`id`,`label`,`alias`,`format`,`data`,`createdAtEpochMs`) VALUES (?,?,?,?,?,?)");
                    try {
                        entityInsertionAdapter.bind(preparedStmntBind, code);
                        preparedStmntBind.executeInsert();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            StatementUtils.closeQuietly(preparedStmntBind, th);
                        }
                    }
                    StatementUtils.closeQuietly(preparedStmntBind, null);
                }
                return Unit.INSTANCE;
            // Runs the insertion's executor on the connection and argument and returns its result
            // unchanged.
            case 12:
                Insertion insertion = (Insertion) self;
                Arg arg = (Arg) other;
                ToolSession connection2 = (ToolSession) obj;
                connection2.getClass();
                Object executeBody = insertion.executor.execute(connection2, arg);
                return executeBody;
            // Draws the content, then draws an oval over it with the brush if either showBorder or
            // showShadow is true.
            case 13:
                ContentDrawScope canvas3 = (ContentDrawScope) obj;
                ToggleState toggleState = (ToggleState) self;
                Brush brushSpec3 = (Brush) other;
                canvas3.drawContent();
                if (((Boolean) toggleState.showBorder.getValue()).booleanValue() || ((Boolean) toggleState.showShadow.getValue()).booleanValue()) {
                   DrawScope.drawOvalWithDefaults$default(canvas3, brushSpec3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            // A Compose Size packs the width in the high half and the height in the low half. A
            // vertical placement therefore uses the height and a horizontal one the width, and
            // that value is turned into an anchor offset.
            case 14:
                SheetOwner sheetOwner = (SheetOwner) self;
                Placement placement = (Placement) other;
                long offset = ((Size) obj).getPackedValue();
                Orientation arrangement = placement.orientation;
                Alignment.Companion alignmentSpec = Alignment.Companion;
                // Vertical placement reads the low 32 bits of the packed offset, horizontal the high 32 bits
                float position = Float.intBitsToFloat((int) (arrangement == Orientation.Vertical ? offset & 0xffffffffL : offset >> 32));
                SheetStateHolder stateHolder = sheetOwner.stateHolder;
                AnchorUpdates.apply(stateHolder.anchor, stateHolder.offsetFor(position));
                return Unit.INSTANCE;
            // Builds a click listener over the view and action and returns it wrapped in an
            // ActionTask.
            case 15:
                View view = (View) self;
                Action action = (Action) other;
                DisposableEffectScope token2 = (DisposableEffectScope) obj;
                ClickListener clickListener = new ClickListener(view, action);
                return new ActionTask(9, clickListener);
            // For a non-null URI it asks to persist read and write access (3 is read 1 plus write
            // 2) and then stores the URI string. A failed grant is swallowed, so the folder is
            // saved anyway.
            case 16:
                ExportSettings exportSettings = (ExportSettings) self;
                Context context = (Context) other;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable th2) {
                    }
                    String uri2 = uri.toString();
                    uri2.getClass();
                    exportSettings.setFolderUri(uri2);
                }
                return Unit.INSTANCE;
            // Same shape as case 0: the sink accepts the captured event.
            case 17:
                EventSink eventSink = (EventSink) self;
                Event event = (Event) other;
                Throwable cause3 = (Throwable) obj;
                eventSink.accept(event);
                return Unit.INSTANCE;
            // Removes the captured delayed task from the holder's handler.
            case 18:
                HandlerHolder handlerHolder = (HandlerHolder) self;
                DelayedTask delayedTask = (DelayedTask) other;
                Throwable cause4 = (Throwable) obj;
                handlerHolder.handler.removeCallbacks(delayedTask);
                return Unit.INSTANCE;
            // Tracks the span covered by all matches. -1 marks the start as unset, so only the
            // first match sets it, and each match moves the end one past its last index. For
            // matches at 2..4 and 8..9, start is 2 and end is 10. The empty return means any
            // replace that uses this callback deletes the match text.
            case 19:
                IntRef intRef = (IntRef) self;
                IntRef intRef2 = (IntRef) other;
                MatchResult matchResultWrapper = (MatchResult) obj;
                if (intRef.value == -1) {
                    intRef.value = matchResultWrapper.getRange().getFirst();
                }
                intRef2.value = matchResultWrapper.getRange().getLast() + 1;
                return "";
            // Queues the request, marks pending as true and returns a CaseLambda over the holder
            // and the request.
            case 20:
                StateHolder stateHolder2 = (StateHolder) self;
                Request request = (Request) other;
                DisposableEffectScope token4 = (DisposableEffectScope) obj;
                stateHolder2.queue.add(request);
                stateHolder2.pending.setValue(Boolean.TRUE);
                return new CaseLambda(stateHolder2, 5, request);
            // Inserts each non-null app entity through one reused statement and resets it after
            // each insert. INSERT OR REPLACE overwrites any row with the same key. On a failure
            // the statement is closed with the error and the error is rethrown, and the rows
            // before the failing one have already been executed. A null list inserts nothing.
            case 21:
                AppDao_Impl appDao = (AppDao_Impl) self;
                Iterable iterable = (List) other;
                ToolSession connection4 = (ToolSession) obj;
                connection4.getClass();
                EntityInsertionAdapter entityInsertionAdapter2 = appDao.__insertionAdapterOfAppEntity;
                if (iterable != null) {
                    SupportStatement preparedStmntBind2 = connection4.open("INSERT OR REPLACE INTO `installed_apps` (`packageId`,`label`,`normalizedLabel`,`normalizedPackage`,`lastScannedAtMs`) VALUES (?,?,?,?,?)");
                    try {
                        for (Object obj3 : iterable) {
                            if (obj3 != null) {
                                entityInsertionAdapter2.bind(preparedStmntBind2, obj3);
                                preparedStmntBind2.executeInsert();
                                preparedStmntBind2.reset();
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            StatementUtils.closeQuietly(preparedStmntBind2, th);
                        }
                    }
                    StatementUtils.closeQuietly(preparedStmntBind2, null);
                }
                return Unit.INSTANCE;
            // Fills the log record, taking the message from DecodeUtils.safeMessage of the action
            // and the cause from the captured throwable.
            case 22:
                Action action2 = (Action) self;
                Throwable throwable2 = (Throwable) other;
                LogRecord logRecord = (LogRecord) obj;
                logRecord.getClass();
                logRecord.message = DecodeUtils.safeMessage(action2);
                logRecord.cause = throwable2;
                return Unit.INSTANCE;
            // Offers the captured value to the sink and returns a CaseLambda over the holder and
            // the value.
            case 23:
                SinkHolder valueHolder = (SinkHolder) self;
                DisposableEffectScope token3 = (DisposableEffectScope) obj;
                valueHolder.sink.offer(other);
                return new CaseLambda(valueHolder, 6, other);
            // Builds a new SinkHolder from the owner, the incoming map and the filter.
            case 24:
                ValueOwner valueOwner = (ValueOwner) self;
                ValueFilter valueFilter = (ValueFilter) other;
                Map map = (Map) obj;
                return new SinkHolder(valueOwner, map, valueFilter);
            // Launches a toggle only when the requested state differs from the server's enabled
            // flag, so requesting the current state starts nothing.
            case 25:
                QueryHost queryHost = (QueryHost) self;
                McpServer mcpServer = (McpServer) other;
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                if (mcpServer.enabled != zBooleanValue) {
                    CoroutineBuilders.launch$default(ShowDialogKt.scopeOf(queryHost), null, new ToggleAction(queryHost, mcpServer, zBooleanValue, null), 3);
                }
                return Unit.INSTANCE;
            // Stores the server and the incoming detail as one pair in the mutable state.
            case 26:
                McpServer mcpServer2 = (McpServer) self;
                MutableState mutableValue = (MutableState) other;
                ServerDetail serverDetail = (ServerDetail) obj;
                serverDetail.getClass();
                mutableValue.setValue(new ValuePair(mcpServer2, serverDetail));
                return Unit.INSTANCE;
            // Adds one lazy item per list entry. The count is read once here, so the list's size
            // at this moment decides how many items appear.
            case 27:
                ListState listState = (ListState) self;
                Callback callback3 = (Callback) other;
                LazyListScope itemListScope = (LazyListScope) obj;
                itemListScope.getClass();
                List list = ((ItemList) listState).items;
                int size = list.size();
                SizeProvider sizeProvider = new SizeProvider(1, list);
                ItemContent itemContent = new ItemContent(list, callback3, 2);
                itemListScope.items(size, null, sizeProvider, new Content(2039820996, itemContent, true));
                return Unit.INSTANCE;
            // Reads the sheet offset and the layer height from the low 32 bits of the packed size.
            // A NaN in either value, or a zero height, leaves the layer untouched, which also
            // prevents division by zero below.
            case 28:
                BottomSheetState bottomSheetState = (BottomSheetState) self;
                ValueSource valueSource = (ValueSource) other;
                GraphicsLayerScope drawState = (GraphicsLayerScope) obj;
                float fCurrent = bottomSheetState.sheetState.offset.getFloatValue();
                float intBitsToFloat = Float.intBitsToFloat((int) (Geometry.packedSize(drawState) & 4294967295L));
                if (Float.isNaN(fCurrent) || Float.isNaN(intBitsToFloat) || intBitsToFloat == 0.0f) {
                    return Unit.INSTANCE;
                }
                // Scales the layer by the source value. The pivot comes from (offset + height) /
                // height, so an offset of -100 with a height of 400 gives 0.75.
                float fFloatValue = ((Number) valueSource.get()).floatValue();
                drawState.setScaleX(ScaleMath.scaledSize(drawState, fFloatValue));
                drawState.setScaleY(ScaleMath.baseSize(drawState, fFloatValue));
                ScaleMath.setPivot(drawState, MathUtils.computeScale(0.5f, (fCurrent + intBitsToFloat) / intBitsToFloat));
                return Unit.INSTANCE;
            // Sets the primary header key to 1.0, stores the label through HeaderKeys.set and
            // attaches the action under Builder.isContainer as an AccessibilityAction that runs an
            // Expander.
            default:
                String label = (String) self;
                Action action3 = (Action) other;
                SemanticsPropertyReceiver requestBuilder = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey[] headerKeyArr = HeaderKeys.keys;
                SemanticsPropertyKey primaryName = HeaderNames.primary;
                SemanticsPropertyKey headerKey = HeaderKeys.keys[11];
                requestBuilder.set(primaryName, Float.valueOf(1.0f));
                HeaderKeys.set(requestBuilder, label);
                Expander expander = new Expander(1, action3);
                requestBuilder.set(Builder.isContainer, new AccessibilityAction(null, expander));
                return Unit.INSTANCE;
        }
    }
}
