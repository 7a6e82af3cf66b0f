/*
 * Implements one FlowCollector whose emit behaviour is picked by caseId, with the state and next
 * fields reinterpreted by each branch. An upstream flow calls emit once per value, and the chosen
 * branch does one of three things: it forwards a filtered or mapped value to a downstream
 * collector, it updates shared UI or view-model state, or it launches animation coroutines in a
 * CoroutineScope. Cases 0 and 2 end collection early by throwing AbortFlowException. Every field
 * is set once in a constructor and is only read after that.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.util.Log
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import io.ktor.sse.ServerSentEvent
import unnamed.Transcript as DictationSuccess

/**
 * Both constructors produce the same object; they differ only in parameter order, so callers must
 * pass arguments in the order that matches the one they call.
 */
class StateEmitter : FlowCollector<Any?> {
    /**
     * Selects the emit branch: 0 through 9 are explicit, and any other value falls to the
     * press-counting branch.
     */
    val caseId: Int
    val state: Any?
    val next: Any?

    constructor(next: FlowCollector<*>, state: Any?, caseId: Int) {
        this.caseId = caseId
        this.next = next
        this.state = state
    }

    constructor(state: Any?, caseId: Int, next: Any?) {
        this.caseId = caseId
        this.state = state
        this.next = next
    }

    /**
     * Every branch casts value, state and next without checks, so a mismatch between caseId and
     * the stored objects fails with ClassCastException at the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Forwards values while the predicate holds; the first value that fails it throws
            // AbortFlowException, which ends the upstream flow.
            0 -> { val pred = state as suspend (Any?) -> Boolean; if (pred(value)) (next as FlowCollector<Any?>).emit(value) else throw AbortFlowException(this) }
            1 -> { val trans = state as suspend (Any?) -> Any?; val result = trans(value); (next as FlowCollector<Any?>).emit(result) }
            // Non-matching values are dropped without ending the flow; the first match is written
            // to the holder and then collection aborts, so at most one value is stored.
            2 -> { val pred = state as suspend (Any?) -> Boolean; if (pred(value)) { (next as ValueHolder<Any?>).value = value; throw AbortFlowException(this) } }
            // Keeps the list of Focus interactions that have not been unfocused. The flag is true
            // while any remain, e.g. Focus A, Focus B, Unfocus A leaves the flag true.
            3 -> { val event = value as Interaction; val currenton = state as ArrayList<Any?>; if (event is FocusInteraction.Focus) currenton.add(event) else if (event is FocusInteraction.Unfocus) currenton.remove(event.focus); (next as MutableState<Boolean>).value = currenton.isNotEmpty() }
            // Each Press is rebuilt at an offset from timingState.start and recorded under the
            // original press. A later Release or Cancel looks up that record and is rebuilt around
            // the rebuilt press; if there is no record, it passes through unchanged.
            4 -> { val timingState = state as TimingState; val durationMap = timingState.durations; val emitter = next as FlowCollector<Any?>; val event = value as Interaction; val downstream: Interaction = when (event) {
                is PressInteraction.Press -> { val duration = event.pressPosition - timingState.start; val tagged = PressInteraction.Press(duration); durationMap[event] = tagged; tagged }
                is PressInteraction.Release -> { val tagged = event; val duration = durationMap.remove(tagged.press) as PressInteraction.Press?; if (duration != null) PressInteraction.Release(duration) else tagged }
                is PressInteraction.Cancel -> { val tagged = event; val duration = durationMap.remove(tagged.press) as PressInteraction.Press?; if (duration != null) PressInteraction.Cancel(duration) else tagged }
                else -> event
            }; emitter.emit(downstream) }
            // A progress fraction is reported only when totalBytes is positive, e.g. 50 of 200
            // bytes gives 0.25; otherwise the fraction is null.
            5 -> { val event = value as DownloadEvent; val downloadkey = next as String; val callback = state as VideoViewModel; when (event) {
                is DownloadProgress -> { val total = event.totalBytes?.takeIf { it.toLong() > 0L }; val fraction = total?.let { event.bytesDownloaded.toFloat() / it.toLong() }; callback.setState(downloadkey, DownloadStatus(2, fraction)) }
                // The first completed download becomes the current key only when no key is set
                // yet, and isdefault records whether that happened.
                DownloadComplete -> { Log.d(callback.tag(), "download complete: $downloadkey"); val isdefault = callback.store().currentKey() == null; if (isdefault) callback.store().setCurrentKey(downloadkey); callback.setState(downloadkey, ItemState(isdefault, 0)) }
                is DownloadFailure -> { Log.w(callback.tag(), "download failed: $downloadkey \u2014 ${event.message}", event.cause); callback.setState(downloadkey, DownloadStatus(3, event)) }
                else -> throw NoWhenBranchMatchedException()
            } }
            // On success the non-blank prefix is joined to the text with a space, e.g. prefix
            // "Note" and text "buy milk" give "Note buy milk". The application's pending audio
            // path then moves to dictationTarget and is cleared.
            6 -> { val res = value as DictationResult; when (res) {
                is DictationSuccess -> { val vm = state as DictationViewModel; val transcript = vm.transcript; val mainresult = res.text; val baseText = vm.settings?.prefix ?: ""; transcript.value = if (!baseText.isBlank()) "$baseText $mainresult" else mainresult; vm.dictationTarget = (next as WristotleApplication).pendingAudioPath; (next as WristotleApplication).pendingAudioPath = null }
                is ErrorResult -> { (state as DictationViewModel).status.updateState(null, "Dictation failed (${res.message})") }
            } }
            // Press interactions bypass the highlight logic: they are handled at once when the
            // host is ready, or queued until then. The highlight layer is created on first use and
            // a redraw is requested.
            7 -> { val vm = state as ListHost; val event = (value as Interaction); if (event is PressInteraction) { if (vm.ready) vm.handleFrame(event) else vm.pendingEvents.add(event) } else { val app = next as CoroutineScope; var d = vm.highlightLayer; if (d == null) { val bounded = vm.bounded; val alphaSource = vm.rippleAlpha; d = HighlightLayer(); d.bounded = bounded; d.alphaSource = alphaSource; d.alpha = Animations.animatableOf(0f); d.interactions = ArrayList<Any?>(); NodeInvalidation.invalidateDraw(vm); vm.highlightLayer = d }
                // Interactions outside hover, focus and drag return here, before the current
                // highlight is touched.
                val currents = d.interactions as ArrayList<Any?>; if (event is HoverInteraction.Enter) currents.add(event) else if (event is HoverInteraction.Exit) currents.remove(event.enter) else if (event is FocusInteraction.Focus) currents.add(event) else if (event is FocusInteraction.Unfocus) currents.remove(event.focus) else if (event is DragInteraction.Start) currents.add(event) else if (event is DragInteraction.Stop) currents.remove(event.start) else if (event is DragInteraction.Cancel) currents.remove(event.start) else return
                // The newest still-active interaction decides the highlight: hover gives 0.08,
                // focus 0.1 and drag 0.16. Focus and drag fade in with a 45 ms tween. When the
                // list empties, the highlight fades out, taking 150 ms after a drag and the
                // default spec otherwise.
                val currentpinch = currents.lastOrNull() as Interaction?
                if (d.current as Interaction? != currentpinch) { if (currentpinch != null) { (d.alphaSource as AlphaSource).refresh(); val isEnter = currentpinch is HoverInteraction.Enter; val intensity = if (isEnter) 0.08f else if (currentpinch is FocusInteraction.Focus) 0.1f else if (currentpinch is DragInteraction.Start) 0.16f else 0f; var spring = TweenSpecs.defaultSpec; if (!isEnter) { if (currentpinch is FocusInteraction.Focus) spring = TweenSpec(45, 0, Easings.tweenEasing) else if (currentpinch is DragInteraction.Start) spring = TweenSpec(45, 0, Easings.tweenEasing) }; app.launch(block = HighlightFadeIn(d, intensity, spring, null)) } else { val previous = d.current as Interaction?; var spring = TweenSpecs.defaultSpec; if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) spring = TweenSpec(150, 0, Easings.tweenEasing); app.launch(block = ScopedTask(d, spring, null, 24)) } }
                // This is stored after the comparison so that the next event can detect a change.
                d.current = currentpinch } }
            8 -> {
                // The animation runs in the CoroutineScope held in next; snapTo changes the value
                // immediately, without a coroutine.
                val offsetF = (value as Offset).packedValue; val vo = state as OffsetAnimation
                // animate only when both offsets are specified and the vertical position changed; otherwise snap
                if (((vo.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L && (offsetF and 0x7fffffff7fffffffL) != 9205357640488583168L && Float.fromBits(((vo.value as Offset).packedValue and 0xffffffffL).toInt()) != Float.fromBits((offsetF and 0xffffffffL).toInt())) { val scope = next as CoroutineScope; scope.launch(block = AnimationTask(vo, offsetF, null, 3)) } else { vo.snapTo(Offset(offsetF)) }
            }
            9 -> {
                // Checking the scope's job first makes a cancelled scope throw before any event is
                // handled. A relative endpoint is resolved in one of two ways: "/x" is appended to
                // origin, while "x" becomes basePath + "/x". Resolution failures are reported,
                // fail the pending endpoint and are rethrown. An "error" event is reported and
                // then thrown, which ends collection. Unknown types go to handleMessage, with null
                // data passed as an empty string.
                val event = (value as ServerSentEvent); val client = next as SseClient; (state as CoroutineScope).coroutineContext.ensureActive(); val evtype = event.event; val evdata = event.data; when (evtype) {
                    "endpoint" -> { val endpoint = evdata ?: ""; var evendpoint = endpoint; val sess = client.endpoint; try { if (!evendpoint.startsWith("http://") && !evendpoint.startsWith("https://")) evendpoint = if (evendpoint.startsWith("/")) (client.origin.value + evendpoint) else (client.basePath.value + "/" + evendpoint); sess.complete(evendpoint); client.updates.post(Update(evendpoint, 1)) } catch (e: Throwable) { client.onError.invoke(e); sess.completeExceptionally(e); throw e } }
                    "open" -> { }
                    "error" -> { val e = IllegalStateException("SSE error: $evdata"); client.onError.invoke(e); throw e }
                    else -> client.handleMessage(evdata ?: "")
                }
            }
            else -> {
                // Counts active presses: each Press adds one and each Release or Cancel subtracts
                // one, so two presses and one release leave the count at 1 and the state still
                // pressed. An update is requested only when the pressed flag changes.
                val counting = state as CounterState; val taggedevent = value as Interaction; when (taggedevent) { is PressInteraction.Press -> counting.count++; is PressInteraction.Cancel -> counting.count--; is PressInteraction.Release -> counting.count--; else -> {} }; val currentactive = counting.count > 0; val targetflow = next as TargetState; if (targetflow.pressed != currentactive) { targetflow.pressed = currentactive; NodeInvalidation.requestUpdate(targetflow) } }
        }
    }
}
