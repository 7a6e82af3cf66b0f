package unnamed;

/**
 * Keeps the state of a suspended SuspendCaller.call so that the call can be re-entered.
 */
public final class SuspendCallState extends Continuation3 {
  public SuspendCaller function;
  public CallState state;
  public boolean flag;
  public Object result;
  public int bits;
  public final SuspendCaller outer;

  public SuspendCallState(SuspendCaller outer, Continuation3 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so call continues from the saved state instead of starting
    // over.
    this.bits |= Integer.MIN_VALUE;
    return this.outer.call(null, this);
  }
}
