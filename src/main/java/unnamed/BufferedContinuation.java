package unnamed;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import kotlin.coroutines.Continuation;

public final class BufferedContinuation extends BaseContinuation {
  public StringBuilder buffer;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of flags is set before readLine is re-entered with this continuation;
    // the stored result precedes it.
    this.flags |= 0x80000000;
    return ByteReadChannelOperationsKt.readLine(null, null, this);
  }

  public BufferedContinuation(Continuation completion) {
    super(completion);
  }
}
