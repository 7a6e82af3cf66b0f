package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has a coroutine context to launch in (kotlinx.coroutines' CoroutineScope).
 */
public interface ScopeProvider extends CoroutineScope {
}
