/*
 * Returns the sheet's current anchors and the anchor its state reports as the target, together as
 * one pair.
 */
package unnamed

/** Kind 3: a sheet's anchors and the anchor it heads for, the input its anchored drag restarts on. */
class SheetLockAction(private val holder: SheetStateHolder, private val kind: Int) : () -> Pair<Any?, Any?> {
    override fun invoke(): Pair<Any?, Any?> = holder.anchor.value to holder.targetValue()
}
