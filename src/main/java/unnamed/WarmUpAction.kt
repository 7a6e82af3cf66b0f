package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by merged callbacks, one per variant. Variant 8 restores a
 * password-protected backup ([BackupEvent.PasswordRequired]) with the entered password; the first
 * commit holds no restore that takes a password, so no variant is written yet.
 */
class WarmUpAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("WarmUpAction variant $variant")
    }
}
