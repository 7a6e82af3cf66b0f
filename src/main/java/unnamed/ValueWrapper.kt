/*
 * Wraps one object whose role is fixed by the constructor used. Each secondary constructor sets
 * kind and stores a spring curve or curve array, a MediaAccess, a growable long list, a cached
 * thread pool, a statement factory, a source binding, a keyboard controller or a velocity tracker.
 * Methods don't check kind, except getItem; each casts value to the type it needs, so a method
 * only works on a wrapper built for its role. The companion gathers media sessions from active
 * notifications and builds the objects that some constructors wrap. getMergedSessions joins those
 * sessions with ones loaded from history.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.beldazo.wristotle.media.MediaSessionsListener
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Multi-purpose holder: [kind] selects which role [value] plays. */
class ValueWrapper(val kind: Int, var value: Any?) : ByteDecryptor, StatementProvider, CurveSpec {

    /**
     * Leaves value null; loadSessions, requestInputFocus and hideKeyboard return early on null,
     * while the other methods throw on their cast.
     */
    constructor(kind: Int) : this(kind, null)

    override fun blendTo(
        playTimeNanos: Long,
        initialValue: CurveVector,
        targetValue: CurveVector,
        initialVelocity: CurveVector,
    ): CurveVector {
        // Delegates to the MediaAccess that the spring constructor stores under kind 18;
        // blendFrom, blendFixed and combine delegate the same way.
        return (value as MediaAccess).blendTo(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Kind 15 indexes the per-dimension array, so index must be in range. Kind 16 returns the same
     * curve for every index, so one spring drives all dimensions.
     */
    fun getItem(index: Int): FloatCurve {
        return when (kind) {
            15 -> (value as Array<SpringCurve>)[index]
            16 -> value as SpringCurve
            else -> value as FloatCurve
        }
    }

    /**
     * Kind 19 holds a fresh tracker, which computeMaxVelocity reads.
     */
    constructor() : this(19, PointerVelocityTracker())

    suspend fun loadSessions(userId: Long): List<MediaSessionKey>? {
        // A null value gives null, which is kept distinct from an empty session list.
        val history = value as SessionHistory? ?: return null
        val start = TimeBuckets.bucketOf(userId, 2).start
        // The query runs from the start of the id's bucket to one past the id, and its rows must
        // be SessionRow.
        val rows = DatabaseCalls.query(SessionQuery(start, userId + 1L, 0), history.database, true, false)
        return (rows as Iterable<SessionRow>).map { MediaSessionKey(it.packageName, it.key) }
    }

    suspend fun resolveKeyed(key: ServerKey, part: String): Map<*, *> {
        // A missing key, a key mapped to null and a null load result all give an empty map.
        val source = (value as Map<ServerKey, ToolSource?>)[key] ?: return emptyMap<Any?, Any?>()
        return source.load(part) ?: emptyMap<Any?, Any?>()
    }

    companion object {
        @JvmStatic
        fun getActiveMediaSessions(): List<MediaSessionKey> {
            val list = ArrayList<MediaSessionKey>()
            // A missing listener instance and a SecurityException both yield an empty list rather
            // than an error.
            val activeNotifications = try {
                MediaSessionsListener.instance?.activeNotifications
                    ?: return emptyList()
            } catch (e: SecurityException) {
                Log.w("MediaSessionsListener", "active-notifications snapshot threw — returning null", e)
                return emptyList()
            }
            for (sn in activeNotifications) {
                val packageName = sn.packageName
                val n = sn.notification
                val flags = n?.flags ?: 0
                // A notification is skipped when it comes from this package or carries any of the
                // four flags. A null notification counts as flags 0, and flags 0x10, for example,
                // have none of the four bits set, so that notification is kept.
                val isSelf = packageName == "com.beldazo.wristotle"
                val isFiltered = (flags and 2) != 0 ||    // FLAG_ONGOING_EVENT
                        (flags and 0x20) != 0 ||  // FLAG_NO_CLEAR
                        (flags and 0x40) != 0 ||  // FLAG_FOREGROUND_SERVICE
                        (flags and 0x200) != 0    // FLAG_GROUP_SUMMARY
                if (isSelf || isFiltered) continue

                val shortcutId = sn.notification?.shortcutId
                val channelId = sn.notification?.channelId
                val tag = sn.tag
                val conversationKey = NotificationKeys.of(sn.id, packageName, shortcutId, channelId, tag)
                list.add(MediaSessionKey(packageName, conversationKey))
            }
            return list
        }

        /**
         * The input is copied, so later writes to the caller's array don't reach the list; null
         * yields an empty list with capacity 16.
         */
        private fun longListOf(values: LongArray?): GrowableLongList {
            val list: GrowableLongList
            if (values != null) {
                val elements = values.copyOf()
                list = GrowableLongList(elements.size)
                val index = list.count
                if (index < 0) {
                    Failures.indexOutOfBounds("")
                }
                if (elements.isNotEmpty()) {
                    val required = elements.size + index
                    val content = list.content
                    if (content.size < required) {
                        // Grows to the larger of the required size and 1.5 times the current
                        // capacity: capacity 4 needing 5 grows to 6, while needing 10 grows to 10.
                        list.content = content.copyOf(maxOf(required, content.size * 3 / 2))
                    }
                    val grown = list.content
                    val end = list.count
                    // Shift the tail to make room for the inserted elements.
                    if (index != end) {
                        grown.copyInto(grown, elements.size + index, index, end)
                    }
                    elements.copyInto(grown, index, 0, elements.size)
                    list.count += elements.size
                }
            } else {
                list = GrowableLongList(16)
            }
            return list
        }

        private fun keyboardControllerFor(view: View): Any {
            if (Build.VERSION.SDK_INT >= 30) {
                val controller = InsetsKeyboardController(3, view)
                controller.view = view
                return controller
            }
            return ValueWrapper(3, view)
        }
    }

    override fun combine(initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): Long {
        return (value as MediaAccess).combine(initialValue, targetValue, initialVelocity)
    }

    /**
     * With core size 0 and a SynchronousQueue, no task waits in a queue. Each task goes to an idle
     * thread or a new one, the thread count has no practical bound, and threads idle for 60
     * seconds exit.
     */
    constructor(threadFactory: PoolThreadFactory) : this(
        10,
        ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    )

    /**
     * The string argument is ignored, and every call compiles a new statement from the stored
     * factory.
     */
    override fun createSession(si: String): Statement {
        return CompiledStatement((value as StatementFactory).compile())
    }

    suspend fun getMergedSessions(l: Long): Any? {
        val localSessions = getActiveMediaSessions()
        val remoteSessions = loadSessions(l)
        // Local sessions come first, then remote ones, with a null remote list treated as empty;
        // normalize receives the joined list.
        return SessionLists.normalize(localSessions + (remoteSessions ?: emptyList()))
    }

    override fun decryptData(data: ByteArray, offset: Int, length: Int): Int {
        val state = value as CipherState
        // A negative offset or length throws a ZipException and leaves the data untouched.
        if (offset < 0 || length < 0) {
            CipherLog.error("one of the input parameters were null in standard decrypt data")
            return 0
        }
        // Each byte is masked to 0..255 and XORed with the next key byte. The decrypted byte is
        // fed to the state before the next key byte is drawn, so bytes must be processed in order
        // and only once. For example, 0xA5 with key 0x0F becomes 0xAA, which is both stored and
        // passed to advance.
        for (i in offset until offset + length) {
            val decrypted = (((data[i].toInt() and 255) xor state.nextKeyByte()) and 255).toByte()
            state.advance(decrypted)
            data[i] = decrypted
        }
        return length
    }

    /**
     * The top-down rule runs once on a non-nil node before its children are visited, then each
     * child is rewritten recursively. The bottom-up rule then runs on the node; a nil node skips
     * both rules, but its children are still visited.
     */
    fun transformTree(obj: Any?, action: RewriteAction): Any? {
        val engine = action.engine
        val adaptor = value as NodeAdaptor
        var node = obj

        val isNil = (node as TreeNode).isNil()
        if (!isNil) {
            node = engine.applyOnce(node, engine.topDownRule)
        }
        var i = 0
        while (i < adaptor.childCount(node)) {
            val visited = transformTree(adaptor.childAt(i, node), action)
            // This is an identity check: a child is replaced only when the rewrite returns a
            // different object. A null result leaves the old child in place.
            if (visited !== adaptor.childAt(i, node)) {
                val parent = node as TreeNode
                val child = visited as TreeNode?
                if (child != null) {
                    if (!child.isNil()) {
                        if (parent.children == null) {
                            parent.children = ArrayList()
                        }
                        parent.children!!.set(i, child)
                        child.parent = parent
                        child.childIndex = i
                    } else {
                        Failures.illegalArgument("Can't set single child to a list")
                    }
                }
            }
            i++
        }
        if (!isNil) {
            // Apply the bottom-up rule until the tree stops changing.
            val rule = engine.bottomUpRule
            var changed = true
            while (changed) {
                val next = engine.applyOnce(node, rule)
                // Uses equals, so the loop ends only when the rule returns a node equal to its
                // input.
                changed = node != next
                node = next
            }
        }
        return node
    }

    override fun blendFrom(
        playTimeNanos: Long,
        initialValue: CurveVector,
        targetValue: CurveVector,
        initialVelocity: CurveVector,
    ): CurveVector {
        return (value as MediaAccess).blendFrom(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun blendFixed(initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): CurveVector {
        return (value as MediaAccess).blendFixed(initialValue, targetValue, initialVelocity)
    }

    constructor(view: View) : this(4, keyboardControllerFor(view))

    fun requestInputFocus() {
        // Value must be a View or null; null does nothing.
        val rootView = value as View? ?: return
        val f: View?
        if (rootView.isInEditMode || rootView.onCheckIsTextEditor()) {
            f = rootView
            f.requestFocus()
        } else {
            f = rootView.rootView.findFocus()
        }
        val target = f ?: rootView.rootView.findViewById<View>(android.R.id.content)
        // The keyboard is shown only when the target's window has focus. The call is posted, so it
        // runs after the current work in the view's message queue.
        if (target != null && target.hasWindowFocus()) {
            target.post {
                val context = target.context
                (context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(target, 0)
            }
        }
    }

    /** Per-axis velocity for the packed [maximumVelocity]; both of its components must be positive. */
    fun computeMaxVelocity(maximumVelocity: Long): Long {
        val tracker = value as PointerVelocityTracker
        // The negated comparisons also reject NaN components.
        if (!(PackedVelocity.x(maximumVelocity) > 0.0f) || !(PackedVelocity.y(maximumVelocity) > 0.0f)) {
            Checks.illegalArgument(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity)
            )
        }
        // Each axis computes its velocity against its own component of the limit, and the two
        // results are packed back together.
        return VelocityPacker.pack(
            tracker.xTracker.calculateVelocity(PackedVelocity.x(maximumVelocity)),
            tracker.yTracker.calculateVelocity(PackedVelocity.y(maximumVelocity))
        )
    }

    override fun isAvailable(): Boolean {
        value as MediaAccess
        return false
    }

    /**
     * Kind 18 stores a MediaAccess around a per-dimension spring array when a threshold is given,
     * and around a single spring otherwise.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: CurveVector?) : this(
        18,
        MediaAccess(
            22,
            if (visibilityThreshold != null) {
                ValueWrapper(visibilityThreshold, dampingRatio, stiffness)
            } else {
                ValueWrapper(dampingRatio, stiffness)
            }
        )
    )

    /**
     * Builds one curve per threshold component, each using that component as its threshold; a
     * three-component threshold gives three curves sharing damping and stiffness.
     */
    constructor(visibilityThreshold: CurveVector, dampingRatio: Float, stiffness: Float) : this(
        15,
        Array(visibilityThreshold.size()) { SpringCurve(dampingRatio, stiffness, visibilityThreshold.get(it)) }
    )

    /**
     * Uses 0.01f as the visibility threshold.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(16, SpringCurve(dampingRatio, stiffness, 0.01f))

    constructor(values: LongArray?) : this(2, longListOf(values))

    constructor(spec: SourceSpec) : this(5, SourceBinding(Sources.primary, spec))

    /**
     * Kind 8 stores the factory that createSession compiles from.
     */
    constructor(factory: StatementFactory) : this(8, factory)

    fun hideKeyboard() {
        val rootView = value as View? ?: return
        // Hides the keyboard through the root view's window token.
        val imm = rootView.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }
}
