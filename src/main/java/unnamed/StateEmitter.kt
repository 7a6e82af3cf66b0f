@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.util.Log
import androidx.compose.animation.core.TweenSpec as Tween
import androidx.compose.foundation.interaction.DragInteraction.Cancel as CancelEvent
import androidx.compose.foundation.interaction.DragInteraction.Start as StartEvent
import androidx.compose.foundation.interaction.DragInteraction.Stop as StopEvent
import androidx.compose.foundation.interaction.FocusInteraction.Focus as ItemAddedEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as ItemRemovedEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitEvent
import androidx.compose.foundation.interaction.Interaction as Event
import androidx.compose.foundation.interaction.PressInteraction as FrameEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ParentEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as DurationEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ChildEvent
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.geometry.Offset
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import io.ktor.sse.ServerSentEvent as Message
import unnamed.Transcript as DictationSuccess

/**
 * Behavior is chosen by caseId, and state and next are cast differently in each case, so each
 * caseId must be built with matching types.
 */
class StateEmitter : FlowCollector<Any?> {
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

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // The first value failing the predicate aborts the flow, with this collector as owner.
            0 -> { val pred = state as suspend (Any?) -> Boolean; if (pred(value)) (next as FlowCollector<Any?>).emit(value) else throw AbortFlowException(this) }
            1 -> { val trans = state as suspend (Any?) -> Any?; val result = trans(value); (next as FlowCollector<Any?>).emit(result) }
            // Only the first matching value is stored before aborting.
            2 -> { val pred = state as suspend (Any?) -> Boolean; if (pred(value)) { (next as ValueHolder<Any?>).value = value; throw AbortFlowException(this) } }
            // A removal matches the added event through event.source, so the flag stays true while
            // any add is unmatched.
            3 -> { val event = value as Event; val currenton = state as ArrayList<Any?>; if (event is ItemAddedEvent) currenton.add(event) else if (event is ItemRemovedEvent) currenton.remove(event.focus); (next as MutableValue<Boolean>).value = currenton.isNotEmpty() }
            // Case 4 turns positions into durations from timingState.start, e.g. position 250 with
            // start 100 gives 150. Child and parent events take the duration recorded for their
            // source, and removing it pairs each duration only once.
            4 -> { val timingState = state as TimingState; val durationMap = timingState.durations; val emitter = next as FlowCollector<Any?>; val event = value as Event; val downstream: Event = when (event) {
                is DurationEvent -> { val duration = event.pressPosition - timingState.start; val tagged = DurationEvent(duration); durationMap[event] = tagged; tagged }
                is ChildEvent -> { val tagged = event; val duration = durationMap.remove(tagged.press) as DurationEvent?; if (duration != null) ChildEvent(duration) else tagged }
                is ParentEvent -> { val tagged = event; val duration = durationMap.remove(tagged.press) as DurationEvent?; if (duration != null) ParentEvent(duration) else tagged }
                else -> event
            }; emitter.emit(downstream) }
            // The fraction is null when totalBytes is null or not positive, which avoids dividing
            // by zero.
            5 -> { val event = value as DownloadEvent; val downloadkey = next as String; val callback = state as VideoViewModel; when (event) {
                is DownloadProgress -> { val total = event.totalBytes?.takeIf { it.toLong() > 0L }; val fraction = total?.let { event.bytesDownloaded.toFloat() / it.toLong() }; callback.setState(downloadkey, DownloadStatus(2, fraction)) }
                // The first completed download becomes the current key when none is set.
                DownloadComplete -> { Log.d(callback.tag(), "download complete: $downloadkey"); val isdefault = callback.store().currentKey() == null; if (isdefault) callback.store().setCurrentKey(downloadkey); callback.setState(downloadkey, ItemState(isdefault, 0)) }
                is DownloadFailure -> { Log.w(callback.tag(), "download failed: $downloadkey \u2014 ${event.message}", event.cause); callback.setState(downloadkey, DownloadStatus(3, event)) }
                else -> throw NoWhenBranchMatchedException()
            } }
            // The pending dictation target is handed over and then cleared, so it is used once.
            6 -> { val res = value as DictationResult; when (res) {
                is DictationSuccess -> { val vm = state as DictationViewModel; val transcript = vm.transcript; val mainresult = res.text; val baseText = vm.settings?.prefix ?: ""; transcript.value = if (!baseText.isBlank()) "$baseText $mainresult" else mainresult; vm.dictationTarget = (next as WristotleApplication).pendingAudioPath; (next as WristotleApplication).pendingAudioPath = null }
                is ErrorResult -> { (state as DictationViewModel).status.updateState(null, "Dictation failed (${res.message})") }
            } }
            // Case 7 queues frame events until the host is ready. The highlight layer is created
            // on the first other event, and unrelated events return before any state changes.
            7 -> { val vm = state as ListHost; val event = (value as Event); if (event is FrameEvent) { if (vm.ready) vm.handleFrame(event) else vm.pendingEvents.add(event) } else { val app = next as CoroutineScope; var d = vm.highlightLayer; if (d == null) { val bounded = vm.bounded; val alphaSource = vm.rippleAlpha; d = HighlightLayer(); d.bounded = bounded; d.alphaSource = alphaSource; d.alpha = Animations.animatableOf(0f); d.interactions = ArrayList<Any?>(); NodeInvalidation.invalidateDraw(vm); vm.highlightLayer = d }
                val currents = d.interactions as ArrayList<Any?>; if (event is EnterEvent) currents.add(event) else if (event is ExitEvent) currents.remove(event.enter) else if (event is ItemAddedEvent) currents.add(event) else if (event is ItemRemovedEvent) currents.remove(event.focus) else if (event is StartEvent) currents.add(event) else if (event is StopEvent) currents.remove(event.start) else if (event is CancelEvent) currents.remove(event.start) else return
                // The latest unmatched interaction decides the highlight: a new one fades in at
                // its intensity, and none left fades out.
                val currentpinch = currents.lastOrNull() as Event?
                if (d.current as Event? != currentpinch) { if (currentpinch != null) { (d.alphaSource as AlphaSource).refresh(); val isEnter = currentpinch is EnterEvent; val intensity = if (isEnter) 0.08f else if (currentpinch is ItemAddedEvent) 0.1f else if (currentpinch is StartEvent) 0.16f else 0f; var spring = TweenSpecs.defaultSpec; if (!isEnter) { if (currentpinch is ItemAddedEvent) spring = Tween(45, 0, Easings.tweenEasing) else if (currentpinch is StartEvent) spring = Tween(45, 0, Easings.tweenEasing) }; app.launch(block = HighlightFadeIn(d, intensity, spring, null)) } else { val previous = d.current as Event?; var spring = TweenSpecs.defaultSpec; if (previous !is EnterEvent && previous !is ItemAddedEvent && previous is StartEvent) spring = Tween(150, 0, Easings.tweenEasing); app.launch(block = ScopedTask(d, spring, null, 24)) } }
                d.current = currentpinch } }
            8 -> {
                val offsetF = (value as Offset).packedValue; val vo = state as OffsetAnimation
                // animate only when both offsets are specified and the vertical position changed; otherwise snap
                if (((vo.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L && (offsetF and 0x7fffffff7fffffffL) != 9205357640488583168L && Float.fromBits(((vo.value as Offset).packedValue and 0xffffffffL).toInt()) != Float.fromBits((offsetF and 0xffffffffL).toInt())) { val scope = next as CoroutineScope; scope.launch(block = AnimationTask(vo, offsetF, null, 3)) } else { vo.snapTo(Offset(offsetF)) }
            }
            9 -> {
                // Case 9 checks for cancellation before each message. A relative endpoint is
                // appended to origin when it starts with "/", otherwise to basePath plus "/".
                // Failures are reported, reject the session and rethrow.
                val event = (value as Message); val client = next as SseClient; (state as CoroutineScope).coroutineContext.ensureActive(); val evtype = event.event; val evdata = event.data; when (evtype) {
                    "endpoint" -> { val endpoint = evdata ?: ""; var evendpoint = endpoint; val sess = client.endpoint; try { if (!evendpoint.startsWith("http://") && !evendpoint.startsWith("https://")) evendpoint = if (evendpoint.startsWith("/")) (client.origin.value + evendpoint) else (client.basePath.value + "/" + evendpoint); sess.complete(evendpoint); client.updates.post(Update(evendpoint, 1)) } catch (e: Throwable) { client.onError.invoke(e); sess.completeExceptionally(e); throw e } }
                    "open" -> { }
                    "error" -> { val e = IllegalStateException("SSE error: $evdata"); client.onError.invoke(e); throw e }
                    else -> client.handleMessage(evdata ?: "")
                }
            }
            else -> {
                // The count rises on DurationEvent and falls on parent or child events. An update
                // is requested only when pressed actually flips.
                val counting = state as CounterState; val taggedevent = value as Event; when (taggedevent) { is DurationEvent -> counting.count++; is ParentEvent -> counting.count--; is ChildEvent -> counting.count--; else -> {} }; val currentactive = counting.count > 0; val targetflow = next as TargetState; if (targetflow.pressed != currentactive) { targetflow.pressed = currentactive; NodeInvalidation.requestUpdate(targetflow) } }
        }
    }
}
