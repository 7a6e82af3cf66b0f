/*
 * Resumes a suspended owner.receive call: it stores the incoming result, sets the top flag bit,
 * and calls receive again with this continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends BaseContinuation {
  public Object result;
  public int flags;
  public final ChannelOwner owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.flags |= 0x80000000;
    return this.owner.receive(this);
  }

  public OwnerContinuation2(ChannelOwner owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }
}
