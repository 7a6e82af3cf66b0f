package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the state of a suspended FrameClock.withFrameNanos so that the call can be re-entered.
 */
public final class SuspendCallState extends BaseContinuation {
  public Function1 function;
  public Latch state;
  public boolean flag;
  public Object result;
  public int bits;
  public final FrameClock outer;

  public SuspendCallState(FrameClock outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so withFrameNanos continues from the saved state instead of starting
    // over.
    this.bits |= Integer.MIN_VALUE;
    return this.outer.withFrameNanos(null, this);
  }
}
