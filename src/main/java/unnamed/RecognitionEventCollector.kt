/*
 * Implements many unrelated flow collectors in one class: an integer kind picks the branch of
 * emit, and the untyped slots first, second and third hold whatever state that branch casts them
 * to. The general constructor takes any kind. Two specialised constructors fix kind 9, which
 * re-emits into a downstream collector inside a saved coroutine context, and kind 10, which
 * forwards speech recognizer events to a RecognitionService callback. The slots never change, so
 * state moves through the mutable objects they hold.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Bundle
import android.speech.RecognitionService
import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.beldazo.wristotle.speech.service.WhisperRecognitionService
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import unnamed.DictationResult as RecognizerEvent
import unnamed.ErrorResult as RecognitionError
import unnamed.SyncConfig as FileSyncFormatPair

/**
 * Collector shared by several flows; [kind] selects what [emit] does with
 * [first], [second] and [third].
 */
class RecognitionEventCollector : FlowCollector<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 9
        first = emitContext
        // The thread context elements are computed once here rather than on every emit, and branch
        // 9 passes them to withContextUndispatched.
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        speechStarted: Ref.BooleanRef,
        service: WhisperRecognitionService,
        callback: RecognitionService.Callback,
        finished: Ref.BooleanRef,
    ) {
        // In the branch 10 layout, first is set on SpeechStarted, third is set on a transcript or
        // an error, and second receives every forwarded call.
        kind = 10
        first = speechStarted
        second = callback
        third = finished
    }

    /**
     * Used by branch 8. Every chunk is counted in first, but SpeechStarted goes downstream only
     * for the first chunk, because the flag in second stays set afterwards.
     */
    suspend fun onAudioChunk(chunk: ShortArray) {
        val started = second as Ref.BooleanRef
        (first as Ref.IntRef).element++
        if (!started.element) {
            Log.d("StubRecognizer", "emit SpeechStarted")
            (third as FlowCollector<Any?>).emit(SpeechStarted)
            started.element = true
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the previous run before launching the action for the new value
                val jobRef = first as Ref.ObjectRef<Job?>
                val job = jobRef.element
                if (job != null) {
                    // Joining after cancel makes the old action finish before the new one is
                    // launched, so two actions never run at once and only the latest value's
                    // action survives.
                    job.cancel(ChildCancelledException())
                    job.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                jobRef.element = scope.launch { action(value) }
            }

            1 -> {
                // When disabled, the result is forced to false without calling the comparator.
                // When enabled, the comparator in third is applied to the current source and
                // reference values.
                val enabled = value as Boolean
                val inputs = second as ComparisonState
                (first as MutableStateFlow<Boolean>).value =
                    if (enabled) {
                        (third as MutableState<(Any?, Any?) -> Boolean>).value
                            .invoke(inputs.source.value, inputs.reference.value)
                    } else {
                        false
                    }
            }

            2 -> {
                // Keeps every chunk and a running sample total, then passes the chunk on
                // unchanged. For example, chunks of 160 and 320 samples leave the total at 480.
                val chunk = value as ShortArray
                (first as ArrayList<ShortArray>).add(chunk)
                (second as Ref.IntRef).element += chunk.size
                (third as FlowCollector<ShortArray>).emit(chunk)
            }

            3 -> {
                val downstream = first as FlowCollector<PerformSyncRequest>
                val items = value as List<Any?>
                val name = second as String
                // Format and granularity are read when each list arrives, so a settings change
                // affects the next request, not ones already emitted.
                val settings = (third as FileSyncOwner).settings
                val format = settings.format.value
                val granularity = settings.granularity.value
                val pair = FileSyncFormatPair(format, granularity)
                downstream.emit(PerformSyncRequest(name, pair, items))
            }

            4 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each end event removes its matching start event, so the list holds only
                // interactions still in progress. Other interaction types are ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The most recent active interaction wins: Press, then Hover enter, then Release
                // leaves the hover as the target. An empty list gives null. Each emission launches
                // a new animation.
                val target = interactions.lastOrNull()
                val scope = second as CoroutineScope
                val animatable = third as InteractionAnimatable
                scope.launch { animatable.animateTo(target) }
            }

            5 -> {
                // Drops values until the predicate first returns false, then passes everything on
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // With a predicate of value < 3, the inputs 1, 2, 3, 1 emit 3 and 1. Once matched,
                // the predicate is no longer called.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            6 -> {
                val downstream = first as FlowCollector<Any?>
                val database = second as RoomDatabase
                val block = third as (SQLiteConnection) -> Any?
                val result = performSuspending(database, true, false, block)
                downstream.emit(result)
            }

            7 -> {
                val event = value as SelectionEvent
                // Selection happens only when the list in first has at least two entries. The flag
                // in second is set before the item is selected.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as SelectionHandler).select(event.item)
                }
            }

            8 -> onAudioChunk(value as ShortArray)

            // Runs the downstream emit captured in the constructor inside the stored context,
            // using the thread context elements precomputed there.
            9 -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second!!,
                third as suspend (Any?) -> Unit,
            )

            else -> {
                val event = value as RecognizerEvent
                val finished = third as Ref.BooleanRef
                val callback = second as RecognitionService.Callback
                Log.d("WhisperRecognitionSvc", "event: $event")
                when (event) {
                    SpeechStarted -> {
                        (first as Ref.BooleanRef).element = true
                        // Each callback call is wrapped in runCatching, so a failing callback is
                        // only logged and the collector keeps receiving events.
                        runCatching { callback.beginningOfSpeech() }
                            .onSuccess { Log.d("WhisperRecognitionSvc", "\u2192 beginningOfSpeech") }
                            .onFailure { Log.w("WhisperRecognitionSvc", "beginningOfSpeech failed", it) }
                    }

                    SpeechEnded -> {
                        runCatching { callback.endOfSpeech() }
                            .onSuccess { Log.d("WhisperRecognitionSvc", "\u2192 endOfSpeech") }
                            .onFailure { Log.w("WhisperRecognitionSvc", "endOfSpeech failed", it) }
                    }

                    is Transcript -> {
                        // The flag is set before results are delivered, so it records completion
                        // even if the callback throws.
                        finished.element = true
                        val text = event.text
                        runCatching {
                            val bundle = Bundle()
                            bundle.putStringArrayList("results_recognition", arrayListOf(text))
                            callback.results(bundle)
                        }
                            .onSuccess { Log.d("WhisperRecognitionSvc", "\u2192 results('$text')") }
                            .onFailure { Log.w("WhisperRecognitionSvc", "results failed", it) }
                    }

                    is RecognitionError -> {
                        finished.element = true
                        WhisperRecognitionService.reportError(callback, event.code)
                    }
                }
            }
        }
    }
}
