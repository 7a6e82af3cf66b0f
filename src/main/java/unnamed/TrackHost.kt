/*
 * Declares the values a drag-tracking step passes around. startState packs an anchor and a packed
 * start position into a TrackStart. A Tracker holds that start and runs track with two handlers,
 * each carrying the host, the tracker and what it reports to.
 */
package unnamed

// A drag tracker of Compose (library-private state): from a start position on an anchor, a drag
// is tracked, each move handed to the listener and its end to the anchor. RecognitionCoroutine
// kind 0 runs it.

/** Where drags are tracked. */
open class TrackHost {
    companion object {
        /** The state a drag starts in: [anchor] pressed at [start] (a packed position). */
        @JvmStatic
        fun startState(host: TrackHost, anchor: TrackTarget, start: Long): TrackStart = TrackStart(anchor, start)
    }
}

class TrackStart(@JvmField val anchor: TrackTarget, @JvmField val start: Long)

/** What a drag starts on. */
interface TrackTarget

/** Told of each drag move. */
interface TrackListener

/** The pointer scope a drag is tracked in. */
interface TrackScope

/** Tracks one drag: [track] reports moves to the update handler and the end to the end handler. */
abstract class Tracker {
    @JvmField var state: TrackStart? = null

    abstract suspend fun track(onUpdate: TrackUpdateHandler, onEnd: TrackEndHandler)
}

class TrackUpdateHandler(
    @JvmField val host: TrackHost,
    @JvmField val tracker: Tracker,
    @JvmField val listener: TrackListener,
    @JvmField val scope: TrackScope,
)

class TrackEndHandler(
    @JvmField val host: TrackHost,
    @JvmField val tracker: Tracker,
    @JvmField val anchor: TrackTarget,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
