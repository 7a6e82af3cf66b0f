/*
 * Continuation holding RunHelper.run's saved state. invokeSuspend stores the resumed result, sets
 * the sign bit of bits and re-enters run with itself.
 */
package unnamed;

public final class SuspendRunState extends Continuation3 {
  public RunTarget function;
  public RunState state;
  public Object result;
  public int bits;

  public SuspendRunState(Continuation2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.bits |= Integer.MIN_VALUE;
    return RunHelper.run(null, this);
  }
}
