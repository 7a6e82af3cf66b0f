/*
 * Turns an int tag and one captured object into many different single-argument callbacks. invoke
 * switches on caseId, casts captured and arg to the types that case expects, and runs that case's
 * work: graphics-layer scaling, dialog and effect setup, state copies, serial descriptor building,
 * MCP progress routing, recomposer shutdown, drag and scroll deltas, snapshot read tracking and
 * drawable drawing. Each instance is fixed to one case when it is built, so a caseId paired with
 * the wrong captured type fails with ClassCastException only when invoke runs. Many cases return
 * Unit.INSTANCE; the others return the value their caller needs.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.runtime.DisposableEffectScope;
import io.github.oshai.kotlinlogging.KLogger;
import io.modelcontextprotocol.kotlin.sdk.shared.Protocol;
import io.modelcontextprotocol.kotlin.sdk.types.Progress;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotificationParams;
import io.modelcontextprotocol.kotlin.sdk.types.RequestId;
import io.modelcontextprotocol.kotlin.sdk.types.JsonUtilsKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.concurrent.CancellationException;

// Runs one of several captured callbacks, selected by caseId.
public final class CallbackDispatcher implements Callback {
    /**
     * Chooses the branch in invoke: values 0 to 27 have their own case, and every other value
     * falls to the picker branch.
     */
    public final int caseId;

    /**
     * The one object the chosen case works on; its required type depends on caseId, for example an
     * Animatable for 0 or a Protocol for 10 and 11.
     */
    public final Object captured;

    public CallbackDispatcher(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        // Always true; it is the result of case 16 when no matcher is set.
        boolean flag = true;
        // Stays null except in case 26, which sets it to TRUE after forwarding the menu data.
        Boolean handled = null;
        Object captured = this.captured;

        switch (caseId) {
            case 0:
                {
                    Animatable pager = (Animatable) captured;
                    GraphicsLayerScope canvas = (GraphicsLayerScope) arg;
                    // Reads the animated value as a float, then passes the layer and that value to
                    // ScaleMath for two sizes.
                    float floatValue = ((Number) pager.getValue()).floatValue();
                    float scaled = ScaleMath.scaledSize(canvas, floatValue);
                    float base = ScaleMath.baseSize(canvas, floatValue);
                    // Guards against division by zero: a zero base keeps scaleY at 1, otherwise
                    // scaleY is the ratio, e.g. scaled 30 and base 20 give 1.5.
                    canvas.setScaleY(base == 0.0F ? 1.0F : scaled / base);
                    ScaleMath.setPivot(canvas, ScaleMath.PIVOT);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Dialog dialog = (AppDialog) captured;
                    DisposableEffectScope scope = (DisposableEffectScope) arg;
                    // Shows the dialog when the effect runs and hands back an ActionTask built on
                    // the same dialog.
                    dialog.show();
                    return new ActionTask(13, dialog);
                }
            case 2:
                {
                    Float scale = (Float) captured;
                    OverlayState state = (OverlayState) arg;
                    // getClass calls like this one act as null checks: a null argument throws
                    // NullPointerException before any work is done.
                    state.getClass();
                    return OverlayState.copy(state, false, scale, null, 23);
                }
            case 3:
                {
                    LoadOutcome outcome = (LoadOutcome) captured;
                    OverlayState state = (OverlayState) arg;
                    state.getClass();
                    // The captured outcome must be a LoadedOutcome at run time; its value goes
                    // into the returned copy.
                    return OverlayState.copy(state, false, null, ((LoadedOutcome) outcome).value, 7);
                }
            case 4:
                {
                    CompletionSignal signal = (CompletionSignal) captured;
                    Throwable cause = (Throwable) arg;
                    // Completes the signal with null on every call.
                    signal.complete(null);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnnotationsHolder holder = (AnnotationsHolder) captured;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                    builder.getClass();
                    List annotations = (List) holder.annotations;
                    annotations.getClass();
                    builder.setAnnotations(annotations);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ClosableResource resource = (ClosableResource) captured;
                    Throwable cause = (Throwable) arg;
                    // Closes the resource on every call, whatever cause is passed in.
                    resource.close();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    NotificationRecord record = (NotificationRecord) captured;
                    NotificationRecord other = (NotificationRecord) arg;
                    other.getClass();
                    // Matches records by pinId only and returns the result of that comparison.
                    return StringUtil.equal(other.pinId, record.pinId);
                }
            case 8:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) captured;
                    int index = (Integer) arg;
                    // Formats one element as its name and its descriptor's serial name, e.g. an
                    // element id with a kotlin.Int descriptor gives id: kotlin.Int.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            case 9:
                {
                    PolymorphicSerializer holder = (PolymorphicSerializer) captured;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                    builder.getClass();
                    // Describes the value as two required elements: a type string and a contextual
                    // value whose serial name embeds the base class, e.g.
                    // kotlinx.serialization.Polymorphic<Shape> for base class Shape.
                    builder.element("type", StringTypeSerializer.descriptor, EmptyList.INSTANCE, false);
                    builder.element("value", DescriptorFactory.buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<" + holder.getBaseClass().getSimpleName() + ">",
                            ContextualKind.INSTANCE,
                            new SerialDescriptor[0]), EmptyList.INSTANCE, false);
                    builder.setAnnotations(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Protocol protocol = (Protocol) captured;
                    ProgressNotification notification = (ProgressNotification) arg;
                    notification.getClass();
                    KLogger logger = ProtocolSupport.logger;
                    logger.debug(new LogMessage(10, notification));
                    ProgressNotificationParams params = notification.getParams();
                    double progress = params.getProgress();
                    Double total = params.getTotal();
                    String message = params.getMessage();
                    RequestId token = params.getProgressToken();
                    // Looks up the handler registered for this progress token; an unknown token
                    // does not throw but ends in an error log entry.
                    Function1 progressHandler = protocol.getProgressHandlers().get(token);
                    if (progressHandler == null) {
                        Json json = JsonUtilsKt.getMcpJson();
                        json.getClass();
                        // The whole notification is encoded with the MCP Json instance, so the log
                        // entry shows every field of the unmatched message.
                        String text = "Received a progress notification for an unknown token: "
                                .concat(json.encodeToString((SerializationStrategy) ProgressNotification.Companion.serializer(), notification));
                        // The Error is only built to be passed to the logger; it is not thrown.
                        Error error = new Error(text);
                        logger.error(new LogMessage(11, error));
                    } else {
                        // A known token gets a Progress carrying the progress, total and message
                        // from the params.
                        progressHandler.invoke(new Progress(progress, total, message));
                    }
                    // The handled path and the unknown-token path return the same HANDLED value.
                    return ProtocolSupport.HANDLED;
                }
            case 11:
                {
                    Protocol protocol = (Protocol) captured;
                    ((Throwable) arg).getClass();
                    protocol.getClass();
                    return Unit.INSTANCE;
                }
            // Resumes the captured continuation with arg as its result.
            case 12:
                ((Continuation) captured).resumeWith(arg);
                return Unit.INSTANCE;
            case 13:
                {
                    Recomposer recomposer = (Recomposer) captured;
                    Throwable cause = (Throwable) arg;
                    // Built before the lock is taken, so both branches share one cancellation that
                    // wraps the job's cause.
                    CancellationException cancellation = Cancellations.create("Recomposer effect job completed", cause);
                    // The reads and writes of runnerJob, state, pendingWork and closeCause below
                    // all happen under stateLock.
                    synchronized (recomposer.stateLock) {
                        Job runnerJob = recomposer.runnerJob;
                        // While a runner job exists, shutdown goes through ShuttingDown: the job
                        // is cancelled with the cancellation, pending work is dropped, and a
                        // completion callback is registered on that job.
                        if (runnerJob != null) {
                            MutableStateFlowImpl state = recomposer.state;
                            RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                            state.getClass();
                            state.updateState(null, shuttingDown);
                            runnerJob.cancel(cancellation);
                            recomposer.pendingWork = null;
                            runnerJob.invokeOnCompletion(new CompletionCallback(recomposer, 8, cause));
                        } else {
                            // With no runner job there is nothing to wait for, so the cancellation
                            // is stored as the close cause and the state moves straight to
                            // ShutDown.
                            recomposer.closeCause = cancellation;
                            MutableStateFlowImpl state = recomposer.state;
                            RecomposerState shutDown = RecomposerState.ShutDown;
                            state.getClass();
                            state.updateState(null, shutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                ((Applier) captured).apply((Change) arg);
                return Unit.INSTANCE;
            case 15:
                {
                    ConnectionManager manager = (ConnectionManager) captured;
                    Listener listener = (Listener) arg;
                    listener.getClass();
                    // Replaces any earlier listener on the manager with this one.
                    manager.listener = listener;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Matcher matcher = ((MapWrapper) captured).matcher;
                    // With no matcher set, every argument passes.
                    return matcher != null ? matcher.test(arg) : flag;
                }
            case 17:
                {
                    Slider slider = (Slider) captured;
                    float delta = (Float) arg;
                    IntState offset = slider.offset;
                    // The target adds the carried fractional remainder, so sub-pixel deltas build
                    // up across calls instead of being lost to rounding.
                    float target = offset.getInt() + delta + slider.remainder;
                    float clamped = MathUtil.clamp(target, 0.0F, slider.maxOffset.getFloat());
                    // Within bounds means clamping left the target unchanged.
                    boolean withinBounds = target != clamped ? false : flag;
                    float consumed = clamped - offset.getInt();
                    int whole = Math.round(consumed);
                    // Only whole pixels move the int offset, and the fraction stays in remainder;
                    // e.g. offset 10, delta 2.3, remainder 0.4 and max 100 give target 12.7,
                    // consumed 2.7, offset 13 and remainder -0.3.
                    offset.setInt(offset.getInt() + whole);
                    slider.remainder = consumed - whole;
                    // Returns the full delta when within bounds and only the consumed part
                    // otherwise; e.g. offset 98, delta 5 and max 100 clamp to 100, consume 2 and
                    // return 2.
                    return !withinBounds ? consumed : delta;
                }
            case 18:
                {
                    Fling fling = (Fling) captured;
                    Offset offset = (Offset) arg;
                    // The new packed offset is computed from the fling's origin, the incoming
                    // offset and the fling's orientation.
                    long adjusted = fling.computeOffset(fling.origin, offset.packedValue, fling.orientation);
                    return new Offset(adjusted);
                }
            case 19:
                {
                    KeyFilter filter = (KeyFilter) captured;
                    Source source = (Source) arg;
                    // Releases the source only when the filter accepts its key; other sources are
                    // left as they are.
                    if (filter.accepts(source.key)) {
                        source.release();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Function0 task = (Function0) captured;
                    // arg must be non-null but is not otherwise used; the result is whatever the
                    // captured task returns.
                    arg.getClass();
                    return task.invoke();
                }
            case 21:
                {
                    Handler handler = (Handler) captured;
                    // A Cancellable argument has its status set to 4 before the handler sees it;
                    // any other argument is passed on unchanged.
                    if (arg instanceof Cancellable) {
                        ((Cancellable) arg).setStatus(4);
                    }
                    handler.accept(arg);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Switcher switcher = (Switcher) captured;
                    // The lock guards the switcher's current map and its per-scope read sets.
                    synchronized (switcher.lock) {
                        ObservedScopeMap scopeMap = switcher.currentMap;
                        scopeMap.getClass();
                        Object scope = scopeMap.currentScope;
                        scope.getClass();
                        int token = scopeMap.currentToken;
                        ValueSet reads = scopeMap.currentReads;
                        // On the first read in the current scope, creates that scope's read set
                        // and registers it in scopeToValues, so later reads reuse it.
                        if (reads == null) {
                            reads = new ValueSet();
                            scopeMap.currentReads = reads;
                            scopeMap.scopeToValues.put(scope, reads);
                        }
                        // Records arg as read by the current scope under the current token.
                        scopeMap.recordRead(arg, token, scope, reads);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Function2 callback = (Function2) captured;
                    // The Float vector converter turns the velocity vector back into a float
                    // before value and velocity are passed to the callback.
                    TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                    AnimationScope entry = (AnimationScope) arg;
                    callback.invoke(entry.getValue(), converter.getConvertFromVector().invoke(entry.getVelocityVector()));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Drawable drawable = (Drawable) captured;
                    DrawScope scope = (DrawScope) arg;
                    androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                    // The size packs the width and height as float bits in the high and low halves.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                            (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    // Draws into the native canvas behind the Compose draw context, after the
                    // bounds have been set to the draw size.
                    drawable.draw(AndroidCanvasUtil.toNative(canvas));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Reverses the usual direction: arg is the callback, and the captured item is
                    // its argument.
                    MutableItem item = (MutableItem) captured;
                    ((Callback) arg).invoke(item);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    CallbackDispatcher dispatcher = (CallbackDispatcher) captured;
                    TraversableNode node = (TraversableNode) arg;
                    if (node instanceof TextContextMenuDataNode) {
                        // Forwards the node's menu data to the captured dispatcher and marks the
                        // node as handled.
                        dispatcher.invoke(((TextContextMenuDataNode) node).menuData);
                        handled = Boolean.TRUE;
                    } else {
                        // Any other node type under this traverse key goes to throwInvalid with
                        // this message.
                        ErrorUtils.throwInvalid("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    return handled;
                }
            case 27:
                {
                    Range range = (Range) captured;
                    float delta = (Float) arg;
                    FloatState value = range.value;
                    // Clamps delta so that value stays between 0 and max: value 8, max 10 and
                    // delta 5 give delta 2 and value 10, while delta -12 gives -8 and value 0.
                    float target = value.getFloat() + delta;
                    FloatState max = range.max;
                    if (target > max.getFloat()) {
                        delta = max.getFloat() - value.getFloat();
                    } else if (target < 0.0F) {
                        delta = -value.getFloat();
                    }
                    value.setFloat(value.getFloat() + delta);
                    // Returns the delta actually applied, which differs from the input only when
                    // it was clamped.
                    return delta;
                }
            default:
                {
                    PickerViewModel viewModel = (PickerViewModel) captured;
                    ((DisposableEffectScope) arg).getClass();
                    // Any caseId outside 0 to 27 lands here and gets an ActionTask over the view
                    // model.
                    return new ActionTask(16, viewModel);
                }
        }
    }

    /**
     * Sets the same two fields as the first constructor, but takes captured before caseId.
     */
    public CallbackDispatcher(Object captured, int caseId, Object extra) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
