/*
 * Packs many unrelated helpers into one class. Each constructor sets `kind` and stores its
 * collaborators in the four untyped slots fieldA, fieldD, fieldB and fieldC, and methods cast
 * those slots back to the types their role expects. The roles shown include an HTTP call
 * dispatcher with ready and running queues, a media-session helper that tries three ways to start
 * playback, and Kotlin metadata annotation visitors that turn visited arguments into constant
 * values and push them into outer collectors. Others are a per-component vectorized animation
 * spec, a bit-packed enum property, a once-only data store initializer and an emoji metadata
 * index. Among the methods, only visitEnd and toString branch on `kind`. Every other method
 * assumes the instance was built for its role; otherwise a cast fails with ClassCastException, or
 * with NullPointerException when the slot is null.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.view.KeyEvent
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.media.MediaSessionsListener
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.enums.EnumEntries
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.view.View
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.node.TraversableNode
import com.google.zxing.NotFoundException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import okhttp3.HttpUrl
import okio.Sink
import okio.Source

// One class serving several roles; `kind` tells which constructor built it and
// which of the generic fields hold what.
class MediaAccess : AnnotationVisitor, VectorizedAnimationSpec, AnnotationArgumentVisitor,
    AnnotationArrayArgumentVisitor, SocketHandle, ItemLists, ClassDataFinder {

    /**
     * Tag written by every constructor. visitEnd and toString switch on it, and the kind-13/16
     * constructor picks its setup from it, so a new role needs a number that does not collide with
     * those branches.
     */
    var kind: Int = 0
    /**
     * Role-dependent slot. In the dispatcher role it holds the executor that getExecutor creates
     * lazily. In the media role it holds the application, and in the animation role it holds the
     * per-component AnimationSpecSet.
     */
    var fieldA: Any? = null
    /**
     * Role-dependent slot. In the dispatcher it is the queue of ready calls, for kind 7 the
     * deferred that marks initialization done, and for the animation role the reused value vector.
     */
    var fieldD: Any? = null
    /**
     * Role-dependent slot. In the dispatcher it is the queue of running calls, and for the
     * animation role the reused velocity vector, created on first use.
     */
    var fieldB: Any? = null
    /**
     * Role-dependent slot. For the animation role it caches the end-velocity vector, for kind 2
     * the listener component passed to getActiveSessions, and for kind 24 the object used as the
     * lock in getModel.
     */
    var fieldC: Any? = null

    /** A directive's action and its style, as ContentWrapper shows them. */
    @JvmField
    var onAction: Any? = null
    @JvmField
    var style: Any? = null

    /**
     * Kind 15 builds an index over a table-based metadata buffer. Each table field is found
     * through fieldOffset, and a vector field stores a relative offset to a block whose first int
     * is the element count. For every entry it writes the code point into fieldD and registers the
     * glyph in the EmojiNode kept in fieldB.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 15
        fieldC = typeface
        fieldA = metadataList
        fieldB = EmojiNode(1024)
        // An offset of 0 means field 6 is absent from the table, which yields a size of 0 and an
        // empty index.
        val sizeOffset = metadataList.fieldOffset(6)
        val size = if (sizeOffset != 0) {
            val start = sizeOffset + metadataList.position
            // The int at start is an offset relative to start itself. Adding them locates the
            // vector, whose first int is its length.
            val vector = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            0
        }
        fieldD = CharArray(size * 2)
        // Reads the same field a second time, so count equals size and every index written below
        // lies within fieldD.
        val countOffset = metadataList.fieldOffset(6)
        val count = if (countOffset != 0) {
            val start = countOffset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            0
        }
        for (index in 0 until count) {
            // The glyph refers back to this index and its entry number. Its metadataItem is the
            // per-entry table read by the steps below.
            val glyph = EmojiGlyph(this, index)
            val item = glyph.metadataItem()
            // Field 4 holds the entry's primary code point. A missing field gives code point 0.
            val codepointOffset = item.fieldOffset(4)
            // toChars writes one or two chars starting at index*2. For example, entry 3 with
            // 0x1F600 fills positions 6 and 7.
            Character.toChars(
                if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0,
                fieldD as CharArray,
                index * 2
            )
            val lengthItem = glyph.metadataItem()
            // Field 16 is a vector of code points, and its length is the number of code points in
            // the sequence.
            val lengthOffset = lengthItem.fieldOffset(16)
            val length = if (lengthOffset != 0) {
                val start = lengthOffset + lengthItem.position
                val vector = (lengthItem.buffer as ByteBuffer).getInt(start) + start
                (lengthItem.buffer as ByteBuffer).getInt(vector)
            } else {
                0
            }
            // A missing or empty code point vector is rejected before the glyph is added to the
            // tree.
            if (length <= 0) {
                Errors.failIllegalArgument("invalid metadata codepoint length")
            }
            val endItem = glyph.metadataItem()
            // Rereads the same length. The range 0..length-1 passed to put covers every code point
            // of the sequence, e.g. 0..1 for a two-code-point sequence.
            val endOffset = endItem.fieldOffset(16)
            val endLength = if (endOffset != 0) {
                val start = endOffset + endItem.position
                val vector = (endItem.buffer as ByteBuffer).getInt(start) + start
                (endItem.buffer as ByteBuffer).getInt(vector)
            } else {
                0
            }
            (fieldB as EmojiNode).put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Generic constructor that stores its arguments in the order A, D, B, C rather than A, B, C,
     * D. Callers that pass roles positionally must follow that mapping.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        fieldA = first
        fieldD = second
        fieldB = third
        fieldC = fourth
    }

    /**
     * Kind 19 describes QR content. Text made only of digits, uppercase letters, space and
     * $%*+-./: counts as alphanumeric, and all-digit text counts as numeric. For example, "12345"
     * becomes NUMBERS, "HELLO 42" becomes UPPER_ALPHA_NUM and "hello" becomes DEFAULT.
     */
    constructor(data: String, errorCorrectionLevel: ErrorCorrectionLevel) {
        kind = 19
        val matches = Pattern.compile("^[0-9A-Z \$%*+\\-./:]+\$").matcher(data).matches()
        val upperAlphaNum = DataType.UPPER_ALPHA_NUM
        val numbers = DataType.NUMBERS
        val dataType = if (matches) {
            if (Pattern.compile("^\\d+\$").matcher(data).matches()) numbers else upperAlphaNum
        } else {
            DataType.DEFAULT
        }
        fieldA = data
        fieldD = errorCorrectionLevel
        fieldB = dataType
        // Picks the segment by the enum's ordinal, not by its identity. Reordering the DataType
        // entries would change which segment is built for each type.
        fieldC = when (dataType.ordinal) {
            0 -> QrDataSegment(numbers.segmentMode, data, 1)
            1 -> QrDataSegment(upperAlphaNum.segmentMode, data, 0)
            2 -> ByteQrData(data)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 11 is a property delegate over a bit-packed int. getValue decodes the owner's int into
     * an entry index, and setValue rewrites only the bits of the chosen BitField.
     */
    constructor(values: IntFieldMap, codec: FieldCodec, entries: EnumEntries<*>, fields: ArrayList<BitField>) {
        kind = 11
        fieldA = values
        fieldD = codec
        fieldB = entries
        fieldC = fields
    }

    /**
     * Kind 17 creates two memoized functions from the same factory type with selectors 0 and 1.
     * invokeCompiled goes through the one in fieldC.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        kind = 17
        fieldA = storageManager
        fieldD = module
        fieldB = storageManager.createMemoizedFunction(NotFoundClassFactory(this, 0))
        fieldC = storageManager.createMemoizedFunction(NotFoundClassFactory(this, 1))
    }

    /**
     * Kind 18 indexes the fragment's class protos by ClassId so that findClassData can answer with
     * a single map lookup.
     */
    constructor(
        fragment: ProtoBuf.PackageFragment,
        nameResolver: NameResolver,
        metadataVersion: MetadataVersion,
        sourceLookup: SourceLookup
    ) {
        kind = 18
        fieldA = nameResolver
        fieldD = metadataVersion
        fieldB = sourceLookup
        // associateBy keeps the last proto when two entries resolve to the same ClassId.
        fieldC = (fragment.class_List as Iterable<ProtoBuf.Class>).associateBy {
            ProtoNames.getClassId(fieldA as NameResolver, it.fqName)
        }
    }

    /**
     * Kind 20 is an actor backed by an unbounded channel. The completion handler is registered
     * only when the scope's context contains a Job; otherwise onComplete is never attached.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionListener, consumeMessage: MessageConsumer) {
        kind = 20
        fieldA = scope
        fieldD = consumeMessage
        fieldB = Channel<Any?>(Channel.UNLIMITED)
        fieldC = SharedKeys(7)
        scope.coroutineContext[Job]?.invokeOnCompletion(ActorShutdown(onComplete, 12, this))
    }

    /**
     * Kind 24 supplies scoped models from a store. The fresh ExtrasKey in fieldC exists to serve
     * as the lock in getModel.
     */
    constructor(store: ScopedModelStore, factory: ModelFactory, defaultExtras: Extras) {
        kind = 24
        fieldA = store
        fieldD = factory
        fieldB = defaultExtras
        fieldC = ExtrasKey()
    }

    /**
     * Builds kind 13, kind 16 or, for any other number, the call dispatcher. The dispatcher has a
     * ready queue in fieldD, a running queue in fieldB and a third deque in fieldC, while its
     * executor slot stays empty until getExecutor runs.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                fieldA = ArrayList<Any?>()
                fieldD = ArrayList<Any?>()
                fieldB = ArrayList<Any?>(0)
                // Creates one ExtensionState per registered extension. The cast fails with
                // ClassCastException if any registered extension is not a DefaultExtension.
                fieldC = (ExtensionRegistry.all() as Iterable<Extension>).map {
                    it as DefaultExtension
                    ExtensionState()
                }
            }
            16 -> fieldB = BoundCallback(13, this)
            else -> {
                fieldD = ArrayDeque<QueuedCall>()
                fieldB = ArrayDeque<QueuedCall>()
                fieldC = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Kind 8 wraps a socket. source() and sink() return adapters built over this instance, and
     * cancel closes the socket itself.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 8
        fieldA = socket
        fieldD = AtomicInteger()
        fieldB = SocketSource(this)
        fieldC = SocketSink(this)
    }

    /**
     * Kind 3 connects a view to the platform autofill service. It fails with IllegalStateException
     * when the service is absent or the view has no autofill id, and it marks the view important
     * for autofill before reading that id.
     */
    constructor(view: View, autofillTree: AutofillTree) {
        kind = 3
        fieldA = view
        fieldD = autofillTree
        val manager = view.context.getSystemService(AutofillManager::class.java)
            ?: error("Autofill service could not be located.")
        fieldB = manager
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        fieldC = checkNotNull(view.autofillId)
    }

    /**
     * Kind 0 starts with the shared empty byte array and a 32-slot int array.
     */
    constructor(codec: FieldCodec) {
        kind = 0
        fieldA = codec
        fieldD = EMPTY_BYTES
        fieldB = IntArray(32)
    }

    /**
     * Kind 2 gathers the services used for media control. The listener component in fieldC is what
     * getActiveSessions checks against the enabled notification listeners.
     */
    constructor(app: WristotleApplication) {
        kind = 2
        fieldA = app
        fieldD = app.getSystemService("media_session") as MediaSessionManager
        fieldB = app.getSystemService("audio") as AudioManager
        fieldC = ComponentName(app, MediaSessionsListener::class.java)
    }

    /**
     * Minimal constructor that only sets the tag and fieldA. It is used by the FloatAnimationSpec
     * constructor with kind 22.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        fieldA = value
    }

    /**
     * Kind 1 collects the annotations of one member signature. fieldB and fieldC both hold the
     * collector, and fieldD gathers the annotations until visitEnd stores them.
     */
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) {
        kind = 1
        fieldC = collector
        fieldB = collector
        fieldA = signature
        fieldD = ArrayList<Any?>()
    }

    /**
     * Kind 14 keeps a host, a source and options, and its StateTracker is created with a reference
     * back to this instance.
     */
    constructor(host: Any, source: Any, options: Any) {
        kind = 14
        fieldA = host
        fieldD = source
        fieldB = options
        fieldC = StateTracker(this, source)
    }

    /**
     * Kind 6 visits one array-valued annotation argument. Elements accumulate in fieldA and are
     * attached to the outer visitor under `name` in visitEnd.
     */
    constructor(loader: BinaryAnnotationLoader, name: Name, outer: LoadingAnnotationVisitor) {
        kind = 6
        fieldD = loader
        fieldB = name
        fieldC = outer
        fieldA = ArrayList<Any?>()
    }

    /**
     * Kind 5 wraps a nested annotation that appears inside an array. Visits are forwarded to the
     * delegate in fieldA, and visitEnd appends the finished annotation to the outer kind-6
     * visitor's element list.
     */
    constructor(delegate: LoadingAnnotationVisitor, outer: MediaAccess, list: ArrayList<Any?>) {
        kind = 5
        fieldD = delegate
        fieldB = outer
        fieldC = list
        fieldA = delegate
    }

    /**
     * Kind 9 maps an enum class's entries by name. fieldD resolves an entry lazily through a
     * memoized function that may return null, and fieldB holds a lazily computed value built from
     * EnumMemberNames.
     */
    constructor(owner: DeserializedClass) {
        kind = 9
        fieldC = owner
        fieldA = (owner.classProto.enumEntryList as Iterable<ProtoBuf.EnumEntry>).associateBy {
            ProtoNames.getName(owner.context.nameResolver as NameResolver, it.name)
        }
        val current = fieldC as DeserializedClass
        fieldD = (current.context.components as DeserializationComponents).storageManager
            .createMemoizedFunctionWithNullableValues(EnumEntryLookup(this, 5, current))
        val storageManager =
            ((fieldC as DeserializedClass).context.components as DeserializationComponents).storageManager
        fieldB = storageManager.createLazyValue(EnumMemberNames(16, this))
    }

    /**
     * Kind 7 runs the data store's initialization once. The Mutex and the deferred guard
     * runIfNeeded, and the task list is copied, so later changes to the caller's list do not
     * affect it.
     */
    constructor(store: DataStoreCore, initTasks: List<Any?>) {
        kind = 7
        fieldC = store
        fieldA = Mutex()
        fieldD = CompletableDeferred<Unit>()
        fieldB = initTasks.toList()
    }

    /**
     * Kind 22 is a vectorized animation spec that applies the same float spec to every component
     * through an AnimationSpecSet.
     */
    constructor(spec: FloatAnimationSpec) : this(22, AnimationSpecSet(17, spec))

    /**
     * Finds the nearest attached matching ancestor and returns its pre-fling result as a packed
     * value. It returns 0 when there is no such ancestor.
     */
    suspend fun resolveAncestorTimed(available: Long): Long {
        val parent = findAttachedScrollAncestor(fieldA as NestedScrollNode?)
        val result = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return result
    }

    /**
     * With non-empty init tasks, the read happens inside the coordinator lock through
     * InitTasksBlock. Otherwise the data is read directly, and either way the result replaces the
     * in-memory cache state.
     */
    suspend fun doRun() {
        val store = fieldC as DataStoreCore
        val initTasks = fieldB as List<*>?
        val state = if (initTasks != null && !initTasks.isEmpty()) {
            store.coordinator().lock(InitTasksBlock(store, this, null))
        } else {
            store.readDataOrHandleCorruption(false)
        }
        (fieldC as DataStoreCore).inMemoryCache.tryUpdate(state as DataState)
    }

    /**
     * Creates the executor lazily, and the instance monitor ensures only one is ever made. With a
     * core size of 0 and a SynchronousQueue, each task goes to an idle thread or a new one, with
     * no upper bound in practice. Idle threads exit after 60 seconds.
     */
    @Synchronized
    fun getExecutor(): ExecutorService {
        if (fieldA as ThreadPoolExecutor? == null) {
            fieldA = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(HttpUtil.CLIENT_NAME + " Dispatcher", false)
            )
        }
        return fieldA as ThreadPoolExecutor
    }

    /**
     * Returns the first active session owned by the package. An empty session list, including the
     * no-access case, gives null.
     */
    fun findControllerByPackage(packageName: String): MediaController? {
        val sessions: List<MediaController> = getActiveSessions2()
        val iterator = sessions.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.packageName == packageName) {
                return next
            }
        }
        return null
    }

    /**
     * Searches the running queue before the ready queue. The first call to the same host found is
     * the one whose counter a new call will share.
     */
    fun findExistingCallWithHost(host: String): QueuedCall? {
        for (existing in fieldB as ArrayDeque<QueuedCall>) {
            if ((existing.call.originalRequest.url as HttpUrl).host == host) {
                return existing
            }
        }
        for (existing in fieldD as ArrayDeque<QueuedCall>) {
            if ((existing.call.originalRequest.url as HttpUrl).host == host) {
                return existing
            }
        }
        return null
    }

    /**
     * Delegates to the memoized function that the kind-17 constructor stored in fieldC.
     */
    fun invokeCompiled(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        return (fieldC as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    /**
     * Reads the owner's packed int, decodes it with the codec and uses the decoded index to pick
     * the enum entry. An index outside the entries throws.
     */
    fun getValue(owner: FlagOwner, property: PropertyRef): Enum<*> {
        val entries = fieldB as EnumEntries<*>
        val index = ((fieldD as FieldCodec).decode(((fieldA as IntFieldMap).get(owner) as Number).toInt())
            as PackedField).index()
        return entries[index] as Enum<*>
    }

    /**
     * Returns null for any ClassId that is not declared in this package fragment. Otherwise it
     * pairs the proto with its source element.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val proto = (fieldC as LinkedHashMap<*, *>)[classId] as ProtoBuf.Class? ?: return null
        return ClassData(
            fieldA as NameResolver,
            proto,
            fieldD as MetadataVersion,
            (fieldB as SourceLookup).invoke(classId) as SourceElement
        )
    }

    /**
     * Computes fling velocity per component. The fraction t is the elapsed milliseconds divided by
     * the duration, the spline turns t into a coefficient, and the velocity is
     * sign*coefficient*distance/duration*1000, i.e. units per second. For example, a distance of
     * 500, a duration of 250 ms and a coefficient of 0.5 give 1000. The vector in fieldB is
     * reused, so each call overwrites the previous result.
     */
    fun updateWithTimes(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (fieldB as AnimationVector? == null) {
            fieldB = initialValue.newVector()
        }
        val velocityVector = fieldB as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val specs = fieldA as AnimationSpecSet
            val velocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (specs.value as FlingCalculator).flingInfo(velocity)
            val duration = info.duration
            val coefficient = FlingSpline.deriveMotion(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            velocityVector.set(
                Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f,
                i
            )
        }
        return velocityVector
    }

    /**
     * Holds the ExtrasKey lock for the whole lookup so that two callers cannot both create a model
     * for one key. Creation tries the newest factory signature first, falling back on
     * AbstractMethodError, and a replaced model is cleared after it leaves the map.
     */
    fun getModel(modelClass: KClass<*>, key: String): ScopedModel {
        return synchronized(fieldC as ExtrasKey) {
            val store = fieldA as ScopedModelStore
            val existing = store.map[key]
            if (modelClass.isInstance(existing)) {
                val factory = fieldD as ModelFactory
                if (factory is RequeryModelFactory) {
                    factory.onRequery(existing as ScopedModel)
                }
                existing as ScopedModel
            } else {
                val extras = MutableExtras(fieldB as Extras)
                extras.map[SharedKeys.MODEL_KEY] = key
                val factory = fieldD as ModelFactory
                val model = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                val previous = (fieldA as ScopedModelStore).map.put(key, model)
                previous?.clear()
                model
            }
        }
    }

    /**
     * Checks whether this app's package is among the enabled notification listeners. That access
     * is what getActiveSessions2 depends on.
     */
    fun isNotificationListenerEnabled(): Boolean {
        val k = this.fieldA as WristotleApplication
        return NotificationListenerStore
            .getEnabledListenerPackages(k)
            .contains(k.packageName)
    }

    /**
     * Walks the chain of parent links through fieldA and succeeds if this instance or any parent
     * holds the key in fieldD. It fails when the chain ends without a match.
     */
    fun matchesPath(key: Any?): Boolean {
        if (this.fieldD != key) {
            val k = this.fieldA as MediaAccess?
            if (k == null || !k.matchesPath(key)) {
                return false
            }
        }
        return true
    }

    /**
     * Tries three tiers in order. Tier 1 polls the active sessions twice, 250 ms apart, and calls
     * play on the first match; for instance, a session that appears on the second poll is logged
     * as 500ms. Tier 2 broadcasts a targeted media button to the package, and tier 3 dispatches a
     * system-wide key event.
     */
    suspend fun sendMediaButtonWithRetry(packageName: String): Boolean {
        var attempt = 0
        while (attempt < 2) {
            delay(250L)
            val controller = findControllerByPackage(packageName)
            if (controller != null) {
                controller.transportControls.play()
                Log2.debug(
                    "ActiveMediaSession",
                    "tier 1 session-play on $packageName after ${(attempt + 1) * 250L}ms"
                )
                return true
            }
            attempt++
        }
        return if (sendKeyToPackage(
                KeyEvent.KEYCODE_MEDIA_PLAY,
                packageName
            )
        ) {
            Log2.debug("ActiveMediaSession", "tier 2 targeted MEDIA_BUTTON on $packageName")
            true
        } else {
            Log2.warn(
                "ActiveMediaSession",
                "tiers 1+2 failed for $packageName \u2014 falling back to system key event",
                null
            )
            dispatchSystemMediaKey()
        }
    }

    /**
     * Checks twice. The unlocked check avoids the mutex once initialization is done, and the
     * re-check under the lock keeps a second waiter from running doRun again. If doRun throws, the
     * deferred stays incomplete and the next call retries.
     */
    suspend fun runIfNeeded() {
        if ((fieldD as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        (fieldA as Mutex).withLock {
            if ((fieldD as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            doRun()
            (fieldD as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    /**
     * Sends a key down and a key up to the first MEDIA_BUTTON receiver that the package declares.
     * It returns false when the query fails, no receiver exists or either broadcast throws, and
     * the failures are logged rather than rethrown.
     */
    fun sendKeyToPackage(keyCode: Int, packageName: String): Boolean {
        val k = this.fieldA as WristotleApplication
        val pm: PackageManager = k.packageManager
        val query = Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName)
        val receivers: List<ResolveInfo?> = try {
            pm.queryBroadcastReceivers(query, 0)
        } catch (e: Throwable) {
            Log2.warn("ActiveMediaSession", "queryBroadcastReceivers($packageName) failed", e)
            return false
        }
        val receiver = receivers.firstOrNull()
        val activityInfo = receiver?.activityInfo
        if (activityInfo != null) {
            val component = ComponentName(activityInfo.packageName, activityInfo.name)
            try {
                k.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_BUTTON)
                        .setComponent(component)
                        .putExtra(
                            Intent.EXTRA_KEY_EVENT,
                            KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
                        )
                )
                k.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_BUTTON)
                        .setComponent(component)
                        .putExtra(
                            Intent.EXTRA_KEY_EVENT,
                            KeyEvent(KeyEvent.ACTION_UP, keyCode)
                        )
                )
                return true
            } catch (e: Throwable) {
                Log2.warn(
                    "ActiveMediaSession",
                    "sendBroadcast(MEDIA_BUTTON \u2192 ${component.flattenToString()}) failed",
                    e
                )
                return false
            }
        }
        return false
    }

    /**
     * Clears the field's bits and then adds its value. For width 2 and shift 3, the mask is
     * 0b11000, so a current value of 0b11111 becomes 0b00111, and adding 2 shl 3 gives 0b10111.
     * The addition acts like an OR only while the value fits in the width.
     */
    fun setValue(owner: FlagOwner, property: PropertyRef, value: Enum<*>) {
        val values = fieldA as IntFieldMap
        val field = (fieldC as ArrayList<*>)[value.ordinal] as BitField
        val current = (values.get(owner) as Number).toInt()
        val mask = (1 shl field.width) - 1
        val shift = field.shift
        values.set(owner, (current and (mask shl shift).inv()) + (field.value shl shift))
    }

    // Prefers a playing session, then a buffering one, then the first listed.
    fun findPreferredController(): MediaController? {
        // Returns early so that first() below is never called on an empty list.
        val sessions = getActiveSessions2()
        if (sessions.isEmpty()) {
            return null
        }
        return sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING }
            ?: sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_BUFFERING }
            ?: sessions.first()
    }

    /**
     * Derives the signature of parameter `index` from the member signature. It then creates that
     * parameter's annotation list on first use so that every loaded annotation lands in a shared
     * list.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): LoadingAnnotationVisitor? {
        val signature = MemberSignatures.forParameter(fieldA as MemberSignature, index)
        val collector = fieldC as MemberAnnotationCollector
        val annotations = collector.memberAnnotations as HashMap<MemberSignature, MutableList<Any?>>
        var list = annotations[signature]
        if (list == null) {
            list = ArrayList()
            annotations[signature] = list
        }
        return (collector.loader as BinaryAnnotationLoader).loadAnnotationIfNotSpecial(classId, source, list)
    }

    /**
     * Finishes a visit according to the role that built this instance.
     */
    override fun visitEnd() {
        when (this.kind) {
            1 -> {
                // Stores the member's annotations only when at least one was collected, so members
                // without annotations get no map entry.
                val arrayList = this.fieldD as ArrayList<*>
                if (!arrayList.isEmpty()) {
                    val hashMap = (this.fieldB as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>
                    hashMap.put(this.fieldA, arrayList)
                }
            }
            // Ends the delegate first so the list in fieldC holds the finished descriptor.
            // single() throws unless exactly one annotation was produced.
            5 -> {
                (fieldD as LoadingAnnotationVisitor).visitEnd()
                ((fieldB as MediaAccess).fieldA as ArrayList<Any?>)
                    .add(AnnotationValue((fieldC as ArrayList<*>).single() as AnnotationDescriptor))
            }
            else -> {
                // Kind 6: the elements become a typed array when the annotation class declares the
                // parameter. For an implicit repeatable container's "value", the nested
                // annotations are instead added directly to the outer result, and any other
                // argument is dropped.
                val outer = fieldC as LoadingAnnotationVisitor
                val name = fieldB as Name
                val elements = fieldA as ArrayList<*>
                val parameter = DescriptorResolverUtils.getAnnotationParameterByName(name, outer.annotationClass as ClassDescriptor)
                if (parameter != null) {
                    (outer.arguments as HashMap<Any?, Any?>)[name] =
                        TypedArrayValue(ListUtils.compact(elements), parameter.type)
                } else if ((outer.loader as BinaryAnnotationLoader)
                        .isImplicitRepeatableContainer(outer.annotationClassId as ClassId) &&
                    name.asString() == "value"
                ) {
                    val values = ArrayList<AnnotationValue>()
                    for (element in elements) {
                        if (element is AnnotationValue) {
                            values.add(element)
                        }
                    }
                    val result = outer.result as MutableCollection<Any?>
                    for (annotationValue in values) {
                        result.add(annotationValue.value as AnnotationDescriptor)
                    }
                }
            }
        }
    }

    /**
     * Returns the longest duration over all components. For example, component durations of 100
     * ms, 300 ms and 200 ms give 300 ms in nanoseconds.
     */
    override fun computeMaxDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val size = initialValue.size()
        var max = 0L
        for (i in 0 until size) {
            max = Math.max(
                max,
                (fieldA as AnimationSpecSet).get(i)
                    .getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return max
    }

    /**
     * Closes the socket that both the source and the sink are built over.
     */
    @Throws(IOException::class)
    override fun cancel() {
        (fieldA as Socket).close()
    }

    /**
     * Adds an enum constant as the next array element.
     */
    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        (fieldA as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    /**
     * Builds a nested annotation visitor that collects into a fresh list and reports back to this
     * array visitor on visitEnd.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = (fieldD as BinaryAnnotationLoader).loadAnnotation(classId, SourceElement.NO_SOURCE, list)
        return MediaAccess(visitor, this, list)
    }

    /**
     * Returns the source built once in the socket constructor.
     */
    override fun source(): Source {
        return fieldB as SocketSource
    }

    /**
     * Kind 5 forwards every argument visit to the wrapped visitor.
     */
    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        (fieldA as LoadingAnnotationVisitor).visitClassLiteral(name, value)
    }

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (fieldA as LoadingAnnotationVisitor).visitArray(name)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        (fieldA as LoadingAnnotationVisitor).visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visit(name: Name?, value: Any?) {
        (fieldA as LoadingAnnotationVisitor).visit(name, value)
    }

    /**
     * The item-list accessors return the constructor's lists directly, so callers change this
     * instance's state.
     */
    override fun items(): ArrayList<Any?> {
        return fieldA as ArrayList<Any?>
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
        return (fieldA as LoadingAnnotationVisitor).visitAnnotation(name, classId)
    }

    override fun pendingItems(): ArrayList<Any?> {
        return fieldD as ArrayList<Any?>
    }

    override fun sink(): Sink {
        return fieldC as SocketSink
    }

    /**
     * Converts a primitive or string element into a constant. Unsupported values become an error
     * value naming the argument instead of being dropped.
     */
    override fun visit(value: Any?) {
        val elements = fieldA as ArrayList<Any?>
        val loader = fieldD as BinaryAnnotationLoader
        val name = fieldB as Name
        var constant = ConstantValues.create(value, loader.module as ModuleDescriptor)
        if (constant == null) {
            constant = ErrorValue.ErrorValueWithMessage("Unsupported annotation argument: $name")
        }
        elements.add(constant)
    }

    /**
     * Loads a member annotation into the shared list unless the loader treats its class as
     * special.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        return ((fieldB as MemberAnnotationCollector).loader as BinaryAnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, fieldD as ArrayList<Any?>)
    }

    /**
     * Adds a class literal as the next array element.
     */
    override fun visitClassLiteral(value: ClassLiteralValue) {
        (fieldA as ArrayList<Any?>).add(KClassValue(KClassValue.Value.NormalClass(value)))
    }

    override fun extraItems(): ArrayList<Any?> {
        return fieldB as ArrayList<Any?>
    }

    /**
     * Fills the reused velocity vector component by component, each from its own spec.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (fieldB as AnimationVector? == null) {
            fieldB = initialVelocity.newVector()
        }
        val velocityVector = fieldB as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.set(
                (fieldA as AnimationSpecSet).get(i).getVelocityFromNanos(
                    playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                ),
                i
            )
        }
        return velocityVector
    }

    /**
     * Only the socket and QR roles have custom text. The QR form names the segment's class rather
     * than its content.
     */
    override fun toString(): String {
        return when (this.kind) {
            8 -> (this.fieldA as Socket).toString()
            19 -> "QRCode(data=" + (fieldA as String) +
                ", errorCorrectionLevel=" + (fieldD as ErrorCorrectionLevel?) +
                ", dataType=" + (fieldB as DataType?) +
                ", qrCodeData=" + (fieldC as EncodedSegment)::class.simpleName + ")"
            else -> super.toString()
        }
    }

    /**
     * Needs notification listener access. A SecurityException is logged and turned into an empty
     * list, so callers cannot tell missing access apart from having no sessions.
     */
    fun getActiveSessions2(): List<MediaController> {
        try {
            return (this.fieldD as MediaSessionManager).getActiveSessions(
                this.fieldC as ComponentName
            )
        } catch (e: SecurityException) {
            Log2.warn("ActiveMediaSession", "no notification access — getActiveSessions denied", e)
            return emptyList()
        }
    }

    /**
     * Dispatches a play down/up pair through AudioManager so the system routes it. It returns
     * false and logs if either dispatch throws.
     */
    fun dispatchSystemMediaKey(): Boolean {
        val am = this.fieldB as AudioManager
        return runCatching {
            am.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
            am.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY))
            true
        }.getOrElse { exception ->
            Log2.warn("ActiveMediaSession", "dispatchMediaKey(126) failed", exception)
            false
        }
    }

    /**
     * Prefers the nearest matching ancestor's post-fling result. Without one, it falls back to the
     * node in fieldD, and when neither exists the result is 0.
     */
    suspend fun transfer(consumed: Long, available: Long): Long {
        val parent = findAttachedScrollAncestor(fieldA as NestedScrollNode?)
        var result = 0L
        if (parent == null) {
            val fallback = fieldD as NestedScrollNode?
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packedValue
            }
        } else {
            val ancestor = findAttachedScrollAncestor(fieldA as NestedScrollNode?)
            if (ancestor != null) {
                result = ancestor.onPostFling(consumed, available).packedValue
            }
        }
        return result
    }

    /**
     * Fills the reused value vector in fieldD, which is overwritten on each call.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (fieldD as AnimationVector? == null) {
            fieldD = initialValue.newVector()
        }
        val valueVector = fieldD as AnimationVector
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.set(
                (fieldA as AnimationSpecSet).get(i).getValueFromNanos(
                    playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                ),
                i
            )
        }
        return valueVector
    }

    /**
     * Fills the reused end-velocity vector in fieldC.
     */
    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (fieldC as AnimationVector? == null) {
            fieldC = initialVelocity.newVector()
        }
        val endVelocityVector = fieldC as AnimationVector
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.set(
                (fieldA as AnimationSpecSet).get(i)
                    .getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * blendTo, combine, blendFrom and blendFixed are plain aliases for the four spec methods
     * above.
     */
    fun blendTo(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun combine(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        computeMaxDuration(initialValue, targetValue, initialVelocity)

    fun blendFrom(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun blendFixed(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        getEndVelocity(initialValue, targetValue, initialVelocity)

    // Walks up the node tree for the nearest attached ancestor with the same
    // traverse key and exactly the same node class.
    private fun findAttachedScrollAncestor(start: NestedScrollNode?): NestedScrollNode? {
        // A null or detached start node yields null before any tree access.
        if (start == null || !start.isAttached) {
            return null
        }
        if (!start.node.isAttached) {
            Preconditions.throwIllegalState("visitAncestors called on an unattached node")
        }
        var node: ModifierNode? = start.node.parent
        var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(start)
        while (layoutNode != null) {
            // Skips a whole layout node when no modifier below its head carries the bit tested
            // here.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        // Performs a depth-first walk over delegating nodes. A single matching
                        // delegate is entered directly without using the stack, and several
                        // delegates are pushed for later.
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is TraversableNode) {
                                if (start.traverseKey == current.traverseKey &&
                                    NestedScrollNode::class.java == current.javaClass
                                ) {
                                    return current as NestedScrollNode
                                }
                            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Resumes with the next pushed delegate, or ends the scan of this node
                            // when the stack is empty.
                            current = NodeUtils.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            // Climbs to the parent layout node and resumes from the tail of its modifier chain.
            layoutNode = layoutNode.parentLayoutNode()
            node = layoutNode?.nodes?.tail
        }
        return null
    }

    companion object {
        // Initial buffer for instances built from a FieldCodec.
        @JvmField val EMPTY_BYTES: ByteArray = ByteArray(0)

        /**
         * Picks a black-point threshold from a luminance histogram. It finds the tallest bucket,
         * then the bucket that maximizes height times squared distance from it, and throws
         * NotFound when the two are at most len/16 apart. For example, with 32 buckets and peaks
         * at 4 and 24, it searches buckets 5..23 for the valley maximizing (maxHist -
         * h)*dOut*dIn², and a valley at 10 returns 10 shl 3 = 80.
         */
        @JvmStatic
        fun findThresholdIndex(histogram: IntArray): Int {
            val len = histogram.size
            var dnMax = 0
            var argmax = 0
            var maxHist = 0
            for (i in 0 until len) {
                val v = histogram[i]
                if (v > dnMax) {
                    dnMax = v
                    argmax = i
                }
                if (v > maxHist) maxHist = v
            }
            var argmin = 0
            var maxGapSq = 0
            for (i in 0 until len) {
                val distToMin = i - argmax
                val gapSq = histogram[i] * distToMin * distToMin
                if (gapSq > maxGapSq) {
                    maxGapSq = gapSq
                    argmin = i
                }
            }
            if (argmax > argmin) {
                val temp = argmax
                argmax = argmin
                argmin = temp
            }
            if (argmin - argmax <= len / 16) {
                throw NotFoundException.getNotFoundInstance()
            }
            var best = -1
            var i = argmin - 1
            var argBest = i
            while (i > argmax) {
                val dOut = argmin - i
                val dIn = i - argmax
                val fn = (maxHist - histogram[i]) * (dOut * (dIn * dIn))
                if (fn > best) {
                    best = fn
                    argBest = i
                }
                i--
            }
            return argBest shl 3
        }

        // Moves ready calls into the running queue and starts them. Bit 0 of
        // mask drops enqueued, bit 2 drops finished.
        @JvmStatic
        fun promoteAndExecute(
            dispatcher: MediaAccess,
            enqueued: QueuedCall?,
            finished: QueuedCall?,
            mask: Int
        ) {
            // The masks let the recursive calls below pass 3, which drops the enqueued call but
            // keeps the finished one.
            val promoteCall = if ((mask and 1) != 0) null else enqueued
            val finishedCall = if ((mask and 4) != 0) null else finished
            // Reads the shutdown state once, so one pass treats all calls consistently.
            val isShutdown = (dispatcher.getExecutor() as ThreadPoolExecutor).isShutdown
            // Uses the same monitor as getExecutor's @Synchronized, so queue changes and executor
            // creation do not interleave.
            val executable = synchronized(dispatcher) {
                val ready = dispatcher.fieldD as ArrayDeque<QueuedCall>
                val running = dispatcher.fieldB as ArrayDeque<QueuedCall>
                if (finishedCall != null) {
                    // Releases the finished call's host slot. A call that is not in the running
                    // queue is a state error and throws.
                    finishedCall.hostCallCount.decrementAndGet()
                    if (!running.remove(finishedCall)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                // Queues the new call and shares the host counter of an existing same-host call,
                // so the per-host limit counts every call to that host.
                if (promoteCall != null) {
                    ready.add(promoteCall)
                    val httpCall = promoteCall.call
                    if (!httpCall.forWebSocket) {
                        val existing =
                            dispatcher.findExistingCallWithHost((httpCall.originalRequest.url as HttpUrl).host)
                        if (existing != null) {
                            promoteCall.hostCallCount = existing.hostCallCount
                        }
                    }
                }
                if (finishedCall != null && (isShutdown || running.isEmpty())) {
                    (dispatcher.fieldC as ArrayDeque<*>).isEmpty()
                }
                // Promotes calls in queue order while fewer than 64 are running and the host has
                // fewer than 5. Calls over the host limit stay queued, and the scan stops once 64
                // are running.
                if (!isShutdown) {
                    val calls = ArrayList<QueuedCall>()
                    val iterator = ready.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (running.size >= 64) {
                            break
                        }
                        if (next.hostCallCount.get() < 5) {
                            iterator.remove()
                            next.hostCallCount.incrementAndGet()
                            calls.add(next)
                            running.add(next)
                        }
                    }
                    CallList(calls)
                } else {
                    val calls = ready.toList()
                    ready.clear()
                    CallList(calls)
                }
            }
            // Runs the selected calls outside the lock so that callbacks and executor work never
            // hold the dispatcher monitor.
            val size = executable.calls.size
            for (i in 0 until size) {
                val next = executable.calls[i] as QueuedCall
                // After shutdown, each call is ended and its callback gets an
                // InterruptedIOException without being executed.
                if (isShutdown) {
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    val httpCall = next.call
                    httpCall.noMoreExchanges(e)
                    next.callback.onFailure(httpCall, e)
                } else {
                    val service = dispatcher.getExecutor()
                    val httpCall = next.call
                    try {
                        try {
                            (service as ThreadPoolExecutor).execute(next)
                            // A submitted call skips the cleanup below; its finish is reported
                            // later.
                            continue
                        } catch (e: RejectedExecutionException) {
                            val rejected = InterruptedIOException("executor rejected")
                            rejected.initCause(e)
                            val failedCall = next.call
                            failedCall.noMoreExchanges(rejected)
                            next.callback.onFailure(failedCall, rejected)
                        }
                    } catch (e: Throwable) {
                        // On any other failure, the call's running slot is released before the
                        // error propagates.
                        promoteAndExecute(httpCall.client.dispatcher, null, next, 3)
                        throw e
                    }
                    promoteAndExecute(httpCall.client.dispatcher, null, next, 3)
                }
            }
        }
    }
}
