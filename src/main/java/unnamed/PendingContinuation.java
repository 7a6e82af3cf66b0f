package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A suspended call waiting to be resumed or cancelled (a kotlinx.coroutines CancellableContinuation). */
public interface PendingContinuation extends CancellableContinuation {
}
