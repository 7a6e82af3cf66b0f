/*
 * A mutable running total of the distance one animated scroll has consumed, which ScrollCallback
 * reads and adds to on each frame.
 */
package unnamed

/** How far an animated scroll has scrolled so far. */
class ScrollProgress {
    @JvmField
    var value = 0f
}
