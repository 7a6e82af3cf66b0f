/*
 * Returns true only when built with kind 1; every other kind gives false.
 */
package unnamed

/** Kind 1: always true (a drag waits for the touch slop). */
class PointerFilter(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = kind == 1
}
