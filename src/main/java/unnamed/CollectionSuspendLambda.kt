/*
 * Runs fifteen separate coroutine bodies through one class, with kind choosing the body, and each
 * body is a resumable state machine. A template instance holds the captured values. invoke casts
 * the receiver for that kind, create copies the captures into a fresh instance and stores the
 * receiver in saved or bound for the kinds that use it, and invokeSuspend runs the body from label
 * 0. Before each suspending call a body records its next label and any live locals in bound or
 * saved, and a resume with that label continues from the same point. The private extensions and
 * CollectionLambdaParts below give the bodies their suspending calls and the shapes they cast to.
 */
package unnamed

import android.util.Log
import com.beldazo.wristotle.service.PebbleListenerService
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import java.util.concurrent.CancellationException
import unnamed.AudioCapture as AudioSource
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.settings.WatchSettings
import io.modelcontextprotocol.kotlin.sdk.shared.Protocol
import io.modelcontextprotocol.kotlin.sdk.shared.Transport
import io.modelcontextprotocol.kotlin.sdk.shared.TransportSendOptions
import io.modelcontextprotocol.kotlin.sdk.types.JSONRPCMessage
import io.modelcontextprotocol.kotlin.sdk.types.Notification
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CslChannel as EventChannel
import unnamed.CslCollector as Emitter
import unnamed.CslContinuation as CoroutineContinuation
import unnamed.CslFlow as ObservedFlow
import unnamed.CslFlow as SourceFlow
import unnamed.CslFunction2 as Lambda2
import unnamed.CslFunction2 as SessionBlock
import unnamed.CslProducer as SendScope
import unnamed.CslSink as Sink
import unnamed.CslState as MutableStateRef
import unnamed.CollectionLambdaParts.AudioChunks
import unnamed.CollectionLambdaParts.ChannelOwner
import unnamed.CollectionLambdaParts.ClientConnection
import unnamed.CollectionLambdaParts.ClipLock
import unnamed.CollectionLambdaParts.ClipRegistry as Registry
import unnamed.CollectionLambdaParts.ClipState
import unnamed.CollectionLambdaParts.ClipStateBase
import unnamed.CollectionLambdaParts.ConnectionStatus
import unnamed.CollectionLambdaParts.Coroutines
import unnamed.CollectionLambdaParts.HandlerConfig
import unnamed.CollectionLambdaParts.IncomingRequest
import unnamed.CollectionLambdaParts.Loggers
import unnamed.CollectionLambdaParts.Registries
import unnamed.CollectionLambdaParts.SessionCallback
import unnamed.CollectionLambdaParts.SessionScope
import unnamed.CollectionLambdaParts.SessionState
import unnamed.CollectionLambdaParts.SessionTarget
import unnamed.CollectionLambdaParts.SnapshotFlows
import unnamed.CollectionLambdaParts.SpeechEndedRef as SpeechEnded
import unnamed.CollectionLambdaParts.StreamHandler
import unnamed.CollectionLambdaParts.Worker
import unnamed.CollectionLambdaParts.WorkerTask
import unnamed.Log2 as Logs
import unnamed.PebbleTransport as WatchMessenger
import unnamed.SuspendMarkers as SuspendState
import unnamed.RecognitionEventCollector as ChunkCollector
import unnamed.ErrorResult as RecognitionError
import unnamed.Transcript as FinalTranscript
import unnamed.cslChannelFlow as ChannelBackedFlow
import unnamed.cslCollectBlock as CollectBlock
import unnamed.cslCompletionFlag as CollectedFlagAction
import unnamed.cslDictionaryKey as DictionaryKey
import unnamed.cslForwardingCollector as ForwardingCollector
import unnamed.cslOnCompletion as WrappedFlow
import unnamed.cslSendingCollector as SendingCollector
import unnamed.cslSettingsReplyWait as SettingsUpdateBlock
import unnamed.cslSnapshotReader as SnapshotReader
import unnamed.cslWatchSettingsState as WatchSettingsState

/**
 * Several coroutine bodies share this class; [kind] picks the one to run.
 * [captured] holds the value bound at creation, [bound] and [saved] hold
 * further captures and the state kept across suspension points.
 */
class CollectionSuspendLambda : SuspendLambdaBase, Lambda2 {
    /**
     * Resume point within the chosen body, with 0 meaning not started. Each body accepts only the
     * labels it sets itself, and any other value throws "call to 'resume' before 'invoke'".
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 13 each have their own
     * branch, and every other value falls to the settings-request body, which create always
     * rebuilds as 14.
     */
    @JvmField
    val kind: Int

    /**
     * Never reassigned after construction. Every body casts it to an object it acts on, such as
     * the conversation entry in kind 2 or the job in kind 11.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var bound: Any? = null

    /**
     * Holds either the receiver passed to create or a local that must survive a suspension, such
     * as the progress flag in kind 0 or the iterator in kind 5. Bodies set it to null before
     * suspending once they no longer need it.
     */
    @JvmField
    var saved: Any? = null

    /**
     * Five-value shape used by kinds 1 and 3, where saved, bound and captured are all fixed when
     * the template is built.
     */
    constructor(saved: Any?, bound: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.saved = saved
        this.bound = bound
        this.captured = captured
    }

    /**
     * Chosen over the three-argument shape only when the second argument is statically a Lambda2,
     * as in kinds 7 and 11. The block then goes into bound.
     */
    constructor(captured: Any?, block: Lambda2?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.bound = block
    }

    /**
     * Two-capture shape used by kinds 0, 2, 4, 6, 8, 9, 12 and 14. The first value goes into bound
     * and the second into captured.
     */
    constructor(bound: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.bound = bound
        this.captured = captured
    }

    /**
     * Single-capture shape used by kinds 5, 10 and 13, where bound and saved start as null.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Returns a fresh instance per run, so label and the saved locals never carry over between
     * runs. value is the receiver: kinds 2, 4, 6, 7, 8, 9, 11 and 14 keep it in saved, kinds 5 and
     * 10 keep it in bound as their emitter, and kinds 0, 1, 3, 12 and 13 drop it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val captured = this.captured
        when (kind) {
            // The receiver scope is dropped here, because the body reads only the block and the
            // channel owner.
            0 -> return CollectionSuspendLambda(bound as Lambda2, captured as ChannelOwner, completion, 0)
            // saved carries the listener service over from the template, since this kind has no
            // use for the receiver.
            1 -> return CollectionSuspendLambda(saved as PebbleListenerService, bound as String, captured as IncomingRequest, completion, 1)
            2 -> {
                val lambda = CollectionSuspendLambda(bound as PebbleListenerService, captured as ConversationEntry, completion, 2)
                lambda.saved = value
                return lambda
            }
            3 -> return CollectionSuspendLambda(saved as Protocol, bound as JSONRPCMessage, captured as Notification, completion, 3)
            4 -> {
                val lambda = CollectionSuspendLambda(bound as StreamHandler, captured as HandlerConfig, completion, 4)
                lambda.saved = value
                return lambda
            }
            5 -> {
                val lambda = CollectionSuspendLambda(captured as AudioChunks, completion, 5)
                lambda.bound = value
                return lambda
            }
            6 -> {
                val lambda = CollectionSuspendLambda(bound as SessionBlock, captured as SessionState, completion, 6)
                lambda.saved = value
                return lambda
            }
            7 -> {
                val lambda = CollectionSuspendLambda(captured as SessionState, bound as Lambda2, completion, 7)
                lambda.saved = value
                return lambda
            }
            8 -> {
                val lambda = CollectionSuspendLambda(bound as StateSource, captured as Sink, completion, 8)
                lambda.saved = value
                return lambda
            }
            9 -> {
                val lambda = CollectionSuspendLambda(bound as CoroutineContext, captured as SourceFlow, completion, 9)
                lambda.saved = value
                return lambda
            }
            10 -> {
                val lambda = CollectionSuspendLambda(captured as AudioSource, completion, 10)
                lambda.bound = value
                return lambda
            }
            11 -> {
                val lambda = CollectionSuspendLambda(captured as Job, bound as Lambda2, completion, 11)
                lambda.saved = value
                return lambda
            }
            12 -> return CollectionSuspendLambda(bound as Worker, captured as WorkerTask, completion, 12)
            13 -> return CollectionSuspendLambda(captured as ClipStateBase, completion, 13)
            else -> {
                // Every kind not matched above lands here and is rebuilt as kind 14. The settings
                // may be null.
                val lambda = CollectionSuspendLambda(bound as WatchSettingsRepo, captured as WatchSettings?, completion, 14)
                lambda.saved = value
                return lambda
            }
        }
    }

    /**
     * Casts the receiver to the type its kind expects, so a wrong receiver fails with
     * ClassCastException before the body starts. It then builds the fresh instance and runs it
     * from label 0 with Unit as the first result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            1 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            2 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            3 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            4 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            // Kinds 5 and 10 are flow bodies, and their receiver is the collector they emit into.
            5 -> (create(receiver as Emitter, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            6 -> (create(receiver as SessionScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            7 -> (create(receiver as SessionTarget, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            8 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            // Kind 9 runs inside a producer, and the values it relays are sent through the
            // receiver's scope.
            9 -> (create(receiver as SendScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            10 -> (create(receiver as Emitter, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            11 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            12 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            13 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
            else -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as CollectionSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a call it made suspended, and otherwise the body's own
     * result, normally Unit. On resume, result is the value or failure of that call, and
     * throwOnFailure rethrows a failure at the point where the body was waiting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val captured = this.captured
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Lends the block a flow over the owner's channel and afterwards requires that the
            // flow was collected to its end.
            0 -> {
                val progress: Ref.BooleanRef
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Kept outside the flow so the body can check it after the block returns.
                        // It is stored in saved across the block's suspension.
                        progress = Ref.BooleanRef()
                        val block = bound as Lambda2
                        val channel = (captured as ChannelOwner).channel as EventChannel
                        // A flow from consumeAsFlow can be collected once only, and a second
                        // collection throws IllegalStateException.
                        val source = ChannelBackedFlow(channel, true)
                        val marker = CollectedFlagAction(progress, null, 3)
                        // onCompletion sets the flag when collection ends, whether normally, by
                        // exception or by cancellation. The check below therefore tests that
                        // collection ended, not that it succeeded.
                        val flow = WrappedFlow(source, marker, 0)
                        saved = progress
                        label = 1
                        if (block.invoke(flow, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        progress = saved as Ref.BooleanRef
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: a block that only stores the flow and returns leaves the flag false,
                // and this body throws "You must collect the progress flow". A block that collects
                // until the channel closes sets the flag, and the body returns Unit.
                if (progress.value) {
                    return unit
                }
                throw IllegalStateException("You must collect the progress flow")
            }
            // Records the incoming request's entry together with the text in the listener
            // service's learning collector.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = (saved as PebbleListenerService).learningCollector
                        val text = bound as String
                        val entry = (captured as IncomingRequest).entry
                        label = 1
                        // The adapter takes the entry before the text but passes them to record in
                        // the opposite order.
                        if (collector.record(this, entry, text) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Persists a conversation entry without ever failing the caller. Any Throwable from
            // the insert, whether on the first call or on resume, becomes a FailureResult and is
            // only logged.
            2 -> {
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Any = if (label != 0) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = bound as PebbleListenerService
                    val entry = captured as ConversationEntry
                    try {
                        val repository = service.conversationRepository
                        // The receiver is not needed after this point, so it is cleared before
                        // suspending.
                        saved = null
                        label = 1
                        if (repository.persist(entry, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // exceptionOrNull yields the Throwable of a FailureResult and null for Unit, so a
                // successful insert logs nothing.
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    Logs.error("PebbleListenerService", "Failed to persist conversation entry", error)
                }
                return unit
            }
            // Logs the notification at debug level, then sends the message over the protocol's
            // transport.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val logger = Loggers.logger
                        val message = captured as Notification
                        logger.debug(LogMessage(15, message))
                        // With no transport this returns null at once, and nothing is sent.
                        val connection = (saved as Protocol).connection ?: return null
                        val payload = bound as JSONRPCMessage
                        label = 1
                        if (ClientConnection.send(connection, payload, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Hands the scope and config to the handler and then reports suspended, whatever
            // handle returns.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = saved as CoroutineScope
                        val handler = bound as StreamHandler
                        val config = captured as HandlerConfig
                        label = 1
                        // handle must resume this continuation itself, or this coroutine never
                        // completes. Its return value is not looked at.
                        handler.handle(scope, config, this)
                        return suspended
                    }
                    // Reached when the handler resumes; a failure it resumes with is thrown here.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Emits each ShortArray from the chunk list, in list order.
            5 -> {
                val collector = bound as Emitter
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The list is cast unchecked, so an element that is not a ShortArray fails
                        // with ClassCastException when it is reached. An empty list emits nothing
                        // and returns Unit at once.
                        iterator = ((captured as AudioChunks).chunks as List<*>).iterator()
                    }
                    1 -> {
                        iterator = saved as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collector and iterator are stored before each emit so that a resume continues
                // with the next chunk. Example: with three chunks, if the second emit suspends,
                // the body resumes at label 1 with the iterator pointing at the third chunk.
                while (iterator.hasNext()) {
                    val chunk = iterator.next() as ShortArray
                    bound = collector
                    saved = iterator
                    label = 1
                    if (collector.emit(chunk, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs the session block with a SessionCallback built from the receiver scope and the
            // session.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = saved as SessionScope
                        val block = bound as SessionBlock
                        val session = captured as SessionState
                        val callback = SessionCallback(scope, 10, session)
                        label = 1
                        if (block.invoke(callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Installs the receiver as the session's target before running the block on the
            // session's scope, so the block already sees the new target.
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = saved as SessionTarget
                        val session = captured as SessionState
                        session.target = target
                        val block = bound as Lambda2
                        // session.scope is typed Any? and is passed on without a check; the block
                        // decides how to use it.
                        val scope = session.scope
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Observes source.value through snapshotFlow and hands each emitted value, together
            // with the receiver scope, to the sink.
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = saved as CoroutineScope
                        val source = bound as StateSource
                        // snapshotFlow emits when the read value differs from the last one emitted
                        // and never completes on its own. This body therefore normally ends only
                        // by cancellation or by a sink failure.
                        val flow: ObservedFlow = SnapshotFlows.snapshotFlow(SnapshotReader(source, 3))
                        val forwarder = ForwardingCollector(captured as Sink, 8, scope)
                        label = 1
                        // Each value waits for the sink to return before the next value is taken.
                        if (flow.collect(forwarder, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Relays upstream into the producer's channel, switching context first when one was
            // given.
            9 -> {
                val upstream = captured as SourceFlow
                val context = bound as CoroutineContext
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sendScope = saved as SendScope
                        // Only a context equal to EmptyContext.INSTANCE takes the direct path. Any
                        // other context goes through withContext.
                        if (context == EmptyContext.INSTANCE) {
                            val sender = SendingCollector(sendScope, 0)
                            label = 1
                            if (upstream.collect(sender, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = CollectBlock(upstream, sendScope, null, 22)
                            // Labels 1 and 2 only mark which path suspended; both resume the same
                            // way.
                            label = 2
                            if (Coroutines.withContext(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Turns audio frames into recognition events. It collects the audio, then emits either
            // an error event, or a speech-ended event followed by a final transcript.
            10 -> {
                val collector = bound as Emitter
                // Label 4 means the speech-ended event went out and only the transcript remains.
                // Labels 2, 3 and 5 mean the last emit finished and the body is done.
                if (label != 4) {
                    if (label == 2 || label == 3 || label == 5) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 0 && label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val chunkCount: Ref.IntRef
                    var failure: Throwable? = null
                    var cancellation: CancellationException? = null
                    // When resuming after collection, a failure of the audio flow is sorted into
                    // cancellation or other failure here, in the same way as on the first call
                    // below.
                    if (label == 1) {
                        chunkCount = saved as Ref.IntRef
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            cancellation = e
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Log.d("StubRecognizer", "transcribe start")
                        // Counts the chunks the collector sees. It is kept in saved so the count
                        // survives suspension and appears in the log lines.
                        chunkCount = Ref.IntRef()
                        val audioStarted = Ref.BooleanRef()
                        try {
                            val audio = (captured as AudioSource).audioFrames()
                            val chunkCollector = ChunkCollector(chunkCount, audioStarted, collector, 8)
                            bound = collector
                            saved = chunkCount
                            label = 1
                            if (audio.collect(chunkCollector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancellation = e
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    if (cancellation != null) {
                        Log.d("StubRecognizer", "cancelled (chunks=${chunkCount.value})")
                        throw cancellation
                    }
                    // Any other failure becomes one error event carrying the failure's message,
                    // and the body ends with neither speech-ended nor transcript. Example: a
                    // source that fails with "mic busy" after 5 chunks logs chunks=5 and emits
                    // "audio source failed: mic busy".
                    if (failure != null) {
                        Log.w("StubRecognizer", "audio source failed (chunks=${chunkCount.value})", failure)
                        val error = RecognitionError(3, "audio source failed: " + failure.message)
                        bound = null
                        saved = null
                        label = 2
                        if (collector.emit(error, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val chunks = chunkCount.value
                    // Zero chunks with no failure means the audio completed empty, so an error
                    // event is emitted instead of a transcript.
                    if (chunks == 0) {
                        Log.w("StubRecognizer", "no audio received")
                        val error = RecognitionError(6, "no audio received")
                        bound = null
                        saved = null
                        label = 3
                        if (collector.emit(error, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Example: 12 chunks log chunks=12, emit the speech-ended event at label 4 and
                    // then the transcript at label 5.
                    Log.d("StubRecognizer", "emit SpeechEnded + Final (chunks=$chunks)")
                    bound = collector
                    saved = null
                    label = 4
                    if (collector.emit(SpeechEnded.INSTANCE, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // The transcript text is fixed and its confidence is 1.0, whatever audio came in.
                val transcript = FinalTranscript("No speech model installed \u2014 download one in Wristotle settings", 1.0f)
                bound = null
                saved = null
                label = 5
                if (collector.emit(transcript, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Waits for the job to finish, then runs the block on the receiver scope.
            11 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = saved as CoroutineScope
                        val job = captured as Job
                        saved = scope
                        label = 1
                        // join returns normally whether the job completed, failed or was
                        // cancelled, and throws only if this coroutine is itself cancelled. The
                        // block therefore runs after any kind of job end.
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // The scope was stored in saved before join and is read back here.
                        scope = saved as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = bound as Lambda2
                // Cleared before the block runs, since the scope is not needed after this point.
                saved = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Runs the task between the worker's optional hooks, in the manner of a try/finally
            // around beforeRun and run.
            12 -> {
                val worker = bound as Worker
                var failure: Throwable? = null
                var runTask = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // A missing beforeRun hook is skipped, and the task runs straight
                            // away.
                            val beforeRun = worker.beforeRun
                            if (beforeRun != null) {
                                label = 1
                                if (beforeRun.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                            // If beforeRun throws, runTask stays false. The task is skipped, but
                            // afterRun still runs before the failure is rethrown.
                            runTask = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        runTask = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Resumed after run; a failure of the task is kept for the after-run path.
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Resumed after afterRun on the failure path. The failure saved before the
                    // hook is rethrown, unless the hook resumed with a failure of its own.
                    4 -> {
                        val error = saved as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (runTask) {
                    try {
                        val task = captured as WorkerTask
                        label = 2
                        if (task.run(worker, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The after-run hook runs whether the task failed or not.
                if (failure != null) {
                    val afterRun = worker.afterRun
                    if (afterRun != null) {
                        // The failure is kept in saved so it can be rethrown once afterRun
                        // resumes.
                        saved = failure
                        label = 4
                        if (afterRun.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On the success path afterRun runs at label 3, and the body then ends with Unit.
                val afterRun = worker.afterRun
                if (afterRun != null) {
                    label = 3
                    if (afterRun.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Registers the clip state, then, while holding its lock, copies the target value into
            // the current value and wakes a pending waiter with it.
            13 -> {
                var owner = captured as ClipStateBase
                val lock: ClipLock
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Registration happens before the lock is taken and reads
                        // Registries.registry, which must be set by then or access throws
                        // UninitializedPropertyAccessException.
                        val clip = owner as ClipState
                        (Registries.registry.value as Registry).register(clip, Registries.defaultKey, clip.registryKey)
                        lock = clip.lock
                        saved = lock
                        bound = owner
                        label = 1
                        // owner and lock are stored first, so the resumed body releases the same
                        // lock it acquired.
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        owner = bound as ClipStateBase
                        lock = saved as ClipLock
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try starts only once the lock is held, so unlock runs only when the lock was
                // actually taken.
                try {
                    (owner as ClipState).currentValue = owner.targetState.value
                    // The waiter is resumed with targetState.value and then cleared, so this body
                    // resumes any one waiter at most once.
                    val waiter = owner.waiter
                    if (waiter != null) {
                        waiter.resumeWith(owner.targetState.value)
                    }
                    owner.waiter = null
                } finally {
                    // Releases with a null owner. Because this sits in finally, a throwing waiter
                    // does not leave the lock held.
                    lock.unlock(null)
                }
                return unit
            }
            else -> {
                // Sends the watch a settings request, then, depending on the reply, either marks
                // the section as not connected or starts the wait for the settings.
                val settings = captured as WatchSettings?
                val repo = bound as WatchSettingsRepo
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume the reply must be a Boolean. A failure, or a non-Boolean reply through
                // ClassCastException, becomes a FailureResult.
                val outcome: Any = if (label != 0) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val messenger = repo.messenger as WatchMessenger
                        // The receiver scope is dropped before suspending, because the body needs
                        // only repo and settings afterwards.
                        saved = null
                        label = 1
                        WatchKeys.all
                        // The request is a single dictionary item holding the value 1 under one
                        // fixed key.
                        val request = mapOf(DictionaryKey(10026) to PebbleDictionaryItem.UInt8(1.toUByte()))
                        val response = messenger.sendDictionary(request, this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val error = Results.exceptionOrNull(outcome)
                // A thrown exception or a false reply leads to NotConnected. Only a true reply
                // starts the update job.
                if (error != null || outcome == false) {
                    if (error != null) Logs.error("WatchSettingsRepo", "sendSettingsRequest threw", error)
                    val state = repo.state as MutableStateRef
                    val update = WatchSettingsState(settings, ConnectionStatus.NotConnected)
                    state.updateState(null, update)
                } else {
                    // The job is launched in the repository's scope, not in this coroutine, so it
                    // outlives this body. Its handle is stored in pendingJob.
                    repo.pendingJob = Coroutines.launch(repo.scope as CoroutineScope, null, SettingsUpdateBlock(repo, settings, null, 2), 3)
                }
                return unit
            }
        }
    }
}

// The names the bodies above use, filled with the real classes they stand for. The kinds no caller
// creates (all but 14) keep the plainest types with exactly the members their bodies use.

private typealias CslContinuation = Continuation<Any?>

/**
 * Shape of a two-argument suspend lambda: a receiver plus the continuation, as invoke takes them.
 */
private typealias CslFunction2 = Function2<Any?, Any?, Any?>

private typealias CslChannel = Channel<Any?>

private typealias CslCollector = FlowCollector<Any?>

private typealias CslFlow = Flow<Any?>

private typealias CslProducer = ProducerScope<Any?>

/**
 * A sink gets each value along with the scope the collection runs in.
 */
private typealias CslSink = suspend (Any?, CoroutineScope) -> Unit

private typealias CslState = MutableState<Any?>

/** How long the watch has to send its settings after it was asked for them. */
private const val SETTINGS_REPLY_TIMEOUT_MS = 5000L

/**
 * Lets the bodies read and write a BooleanRef through value; both directions go straight to
 * element.
 */
private var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }

/**
 * Same for IntRef; kind 10 reads its chunk count through it.
 */
private var Ref.IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }

/**
 * The repository kind 2 persists into is the service's sessionStore.
 */
private val PebbleListenerService.conversationRepository: ConversationDao
    get() = sessionStore

/**
 * Nullable, so kind 3 checks it before sending.
 */
private val Protocol.connection: Transport?
    get() = transport

/** The running wait for the watch's settings; the service cancels it when they come. */
private var WatchSettingsRepo.pendingJob: Job?
    get() = syncJob
    set(value) {
        // Writing pendingJob sets syncJob on the repository directly.
        syncJob = value
    }

/**
 * Bodies compare what these adapters return with COROUTINE_SUSPENDED, so each adapter must pass on
 * callSuspending's result unchanged for that test to work.
 */
private fun LearningCollector.record(continuation: Continuation<*>, result: ClassificationResult, text: String): Any? =
    callSuspending(continuation) { record(text, result) }

private fun ConversationDao.persist(entry: ConversationEntry, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { insert(entry) }

private fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { emit(value) }

/**
 * The unchecked casts let any flow be collected by any collector, so a value of the wrong type
 * fails inside the collector rather than here.
 */
@Suppress("UNCHECKED_CAST")
private fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

private fun Job.join(continuation: Continuation<*>): Any? = callSuspending(continuation) { join() }

/**
 * The Boolean the messenger returns is what kind 14 casts its outcome to.
 */
private fun WatchMessenger.sendDictionary(data: Map<UInt, PebbleDictionaryItem>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { sendMessage(data) }

/**
 * A plain conversion: 10026 becomes 10026u, and a negative key wraps around, so -1 becomes
 * 4294967295u.
 */
private fun cslDictionaryKey(key: Int): UInt = key.toUInt()

/** The settings section's state when the request could not be sent. */
private fun cslWatchSettingsState(settings: WatchSettings?, status: WatchSettingsStatus): PickerState =
    PickerStateChecked(status, settings)

/**
 * Waits for the watch's answer to a settings request. The service cancels the wait when the settings
 * come; a watch that stays silent has a watch app too old to send them.
 */
private fun cslSettingsReplyWait(
    repo: WatchSettingsRepo,
    settings: WatchSettings?,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    delay(SETTINGS_REPLY_TIMEOUT_MS)
    repo.state.compareAndSet(PickerStateLoading, PickerStateChecked(WatchSettingsStatus.OLD_APP, settings))
}

/**
 * consumeAsFlow takes over the channel. Collecting the flow consumes the channel, a second
 * collection throws, and cancelling the collection cancels the channel.
 */
private fun cslChannelFlow(channel: Channel<Any?>, consume: Boolean): Flow<Any?> = channel.consumeAsFlow()

/** Sets [flag] once the flow has completed. */
private fun cslCompletionFlag(flag: Ref.BooleanRef, completion: Continuation<*>?, kind: Int): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { flag.element = true }

/**
 * The action runs after the source ends in any way, receiving the cause or null, and it may emit
 * further values to the same collector.
 */
private fun cslOnCompletion(source: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, kind: Int): Flow<Any?> =
    source.onCompletion(action)

/**
 * Reading source.value inside the block is what snapshotFlow tracks to decide when to emit again.
 */
private fun cslSnapshotReader(source: StateSource, kind: Int): () -> Any? = { source.value }

/**
 * Each value waits for the sink to finish before the next value is collected.
 */
private fun cslForwardingCollector(sink: Sink, kind: Int, scope: CoroutineScope): FlowCollector<Any?> =
    FlowCollector { sink(it, scope) }

/**
 * send may suspend when the producer's channel is full, which holds back the upstream collection.
 */
private fun cslSendingCollector(scope: ProducerScope<Any?>, kind: Int): FlowCollector<Any?> =
    FlowCollector { scope.send(it) }

/**
 * The same relay as the sending collector, run under withContext in its own coroutine scope.
 */
private fun cslCollectBlock(upstream: Flow<Any?>, scope: ProducerScope<Any?>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { upstream.collect { scope.send(it) } }

/**
 * Holds the small adapters and shapes that the bodies cast to.
 */
private object CollectionLambdaParts {
    object SpeechEndedRef {
        /**
         * Returns the one shared SpeechEnded object, so kind 10 emits that same instance on every
         * run.
         */
        val INSTANCE: DictationResult
            get() = unnamed.SpeechEnded
    }

    object ConnectionStatus {
        /**
         * Maps the not-connected state that the settings body sets to DISCONNECTED.
         */
        val NotConnected: WatchSettingsStatus
            get() = WatchSettingsStatus.DISCONNECTED
    }

    object Coroutines {
        /**
         * A null context launches with EmptyCoroutineContext, so the job takes the scope's context
         * unchanged.
         */
        fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(context ?: EmptyCoroutineContext, block = block)

        /**
         * withContext returns only once the block and its children have finished.
         */
        fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { withContext(context, block) }
    }

    object Loggers {
        /**
         * Logger named "Protocol", used by kind 3 for its debug line.
         */
        val logger = KotlinLogging.logger("Protocol")
    }

    object ClientConnection {
        /**
         * Used by kind 3, which passes null options.
         */
        fun send(transport: Transport, message: JSONRPCMessage, options: TransportSendOptions?, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { transport.send(message, options) }
    }

    object SnapshotFlows {
        fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
    }

    object Registries {
        /**
         * Must be initialised before kind 13 runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var registry: Lazy<Any?>
        /**
         * Passed as the registration key by kind 13, and null until it is set.
         */
        var defaultKey: Any? = null
    }

    interface ChannelOwner {
        /**
         * Cast to a Channel by kind 0.
         */
        val channel: Any?
    }

    interface IncomingRequest {
        /**
         * The entry kind 1 records together with the text.
         */
        val entry: ClassificationResult
    }

    interface HandlerConfig

    interface StreamHandler {
        /**
         * Must resume the continuation itself, because kind 4 ignores the return value and always
         * reports suspended.
         */
        fun handle(scope: CoroutineScope, config: HandlerConfig, continuation: Continuation<Any?>): Any?
    }

    interface AudioChunks {
        /**
         * Must be a list of ShortArray for kind 5 to iterate.
         */
        val chunks: Any?
    }

    interface SessionScope

    interface SessionTarget

    interface SessionState {
        /**
         * Written by kind 7 before its block runs.
         */
        var target: SessionTarget?
        val scope: Any?
    }

    /**
     * Bundles what kind 6 passes to the session block.
     */
    class SessionCallback(val scope: SessionScope, val kind: Int, val session: SessionState)

    interface Worker {
        /**
         * null means no hook, and kind 12 then skips it.
         */
        val beforeRun: Function1<Any?, Any?>?
        val afterRun: Function1<Any?, Any?>?
    }

    interface WorkerTask {
        /**
         * Kind 12 waits on its result and treats COROUTINE_SUSPENDED as a later resume.
         */
        fun run(worker: Worker, continuation: Continuation<Any?>): Any?
    }

    interface ClipLock {
        /**
         * Kind 12 treats a COROUTINE_SUSPENDED return as waiting for the lock; kind 13 releases it
         * with unlock(null).
         */
        fun lock(continuation: Continuation<Any?>): Any?

        fun unlock(owner: Any?)
    }

    interface ClipWaiter {
        fun resumeWith(value: Any?)
    }

    interface ClipRegistry {
        /**
         * Called once per kind 13 run, before the lock is taken.
         */
        fun register(clip: ClipState, key: Any?, registryKey: Any?)
    }

    interface ClipStateBase {
        val targetState: androidx.compose.runtime.State<Any?>
        /**
         * Resumed and cleared by kind 13 once the target value has been copied.
         */
        var waiter: ClipWaiter?
    }

    interface ClipState : ClipStateBase {
        val lock: ClipLock
        /**
         * Passed by kind 13 as the third registration argument.
         */
        val registryKey: Any?
        var currentValue: Any?
    }
}
