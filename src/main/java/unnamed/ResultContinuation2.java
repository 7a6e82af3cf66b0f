/*
 * Resumes a suspended owner.run call: it stores the result, sets the top flag bit, and re-enters
 * run with a null first argument and this continuation.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
  public int spilledInt;
  public Object result;
  public int flags;
  public final SuspendOwner owner;

  public ResultContinuation2(SuspendOwner owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.flags |= 0x80000000;
    return this.owner.run(null, this);
  }
}
