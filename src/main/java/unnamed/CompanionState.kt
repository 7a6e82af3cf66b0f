/*
 * Models the active companion type and which apps were detected. CompanionState derives everything
 * from type alone: the notice flag, and the boolean that both snapshot and hasActiveModel return.
 * detection is carried but never read here. rePebble is declared in the class body, so equals,
 * hashCode, copy and toString leave it out.
 */
package unnamed

/** Which Pebble companion app the watch link goes through. */
enum class CompanionType {
    RePebble,
    MicroPebble,
    /**
     * Unknown counts as not RePebble, so snapshot returns true for it, just as for MicroPebble.
     */
    Unknown,
}

/** Which companion apps are installed. */
data class DetectionResult(val hasBeldavex: Boolean, val hasMicroPebble: Boolean)

/** The companion in use and what is installed. */
data class CompanionState(val type: CompanionType, val detection: DetectionResult) {
    /** Whether the watch link goes through RePebble, as the RePebble notice reads it. */
    @JvmField
    val rePebble = RePebbleState(type == CompanionType.RePebble)

    /** Whether the phone's own speech-to-text is in use; under RePebble the Whisper models are hidden. */
    fun snapshot(): Boolean = type != CompanionType.RePebble

    /** The same as [snapshot]: false under RePebble, where the models page offers to hide the models again. */
    fun hasActiveModel(): Boolean = snapshot()
}

/** What the RePebble notice shows: whether the watch link goes through RePebble. */
class RePebbleState(@JvmField val onRePebble: Boolean)
