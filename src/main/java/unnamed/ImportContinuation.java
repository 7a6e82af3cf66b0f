/*
 * Continuation for GeneralUtils.requestAndVerify: invokeSuspend stores the result, sets label's
 * sign bit and re-enters that method with this object, whose fields persist between resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ImportContinuation extends BaseContinuation {
  public boolean isImporting;
  public PebbleTransport repository;
  public String uri;
  public long lastUpdated;
  public Object result;
  public int label;

  public ImportContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return GeneralUtils.requestAndVerify(null, 0L, null, this);
  }
}
