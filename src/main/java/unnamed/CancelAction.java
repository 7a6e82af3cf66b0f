/*
 * Runs one of two calls on a CancelReceiver when invoked: mode 0 dismisses it, and any other mode
 * cancels it. The result is always Unit.
 */
package unnamed;
import kotlin.Unit;

public final class CancelAction implements Action {
  public final int mode;
  public final CancelReceiver receiver;

  public CancelAction(CancelReceiver receiver, int mode) {
    this.mode = mode;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke() {
    CancelReceiver receiver = this.receiver;
    switch (this.mode) {
      case 0:
        receiver.dismiss();
        break;
      default:
        receiver.onCancel();
        break;
    }
    return Unit.INSTANCE;
  }
}
