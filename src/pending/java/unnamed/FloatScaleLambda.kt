package unnamed

import androidx.activity.BackEventCompat as FloatContext
import kotlinx.coroutines.CoroutineScope

// Pushes the mapped value of [context] into the owner's float target.
class FloatScaleLambda(
    val owner: FloatOwner,
    val context: FloatContext,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches do the same: the context value passes through FloatMapper before reaching
        // the target.
        when (variant) {
            0 -> owner.predictiveBackProgress.snapTo(FloatMapper.map(context.progress))
            else -> owner.predictiveBackProgress.snapTo(FloatMapper.map(context.progress))
        }
    }
}
