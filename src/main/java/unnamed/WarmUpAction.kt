/*
 * A suspending one-argument function whose behavior is chosen by variant, with first, second and
 * third holding whatever that variant needs. The file-level suppression lets it use material3's
 * internal anchored-drag types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies launched by merged callbacks, one per variant; launched ones get their
 * CoroutineScope as argument. Variant 6 runs a sheet's anchored-drag block on the (anchors, target)
 * pair it is handed. Variant 8 reads a password-protected backup ([BackupEvent.PasswordRequired])
 * again with the entered password.
 */
class WarmUpAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    /**
     * Two-value form for variants that need no third value; third is then null.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) :
        this(first, second, null, completion, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (variant) {
            6 -> {
                // Variant 6 expects arg to be a Pair of anchors and target; anything else throws
                // ClassCastException before the block runs.
                val (anchors, target) = arg as Pair<*, *>
                val block = first as suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Unit
                block((second as SheetStateHolder).dragScope, anchors as DraggableAnchors<Any?>, target)
            }
            // Variant 8 ignores arg and needs third to be the entered password as a String.
            8 -> (first as BackupViewModel).retryWithPassword((second as BackupEvent.PasswordRequired).uri, third as String)
            else -> throw UnsupportedOperationException("WarmUpAction variant $variant")
        }
    }
}
