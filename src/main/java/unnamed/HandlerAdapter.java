/*
 * Adapts a PairHandler to SuspendFunction2: invoke forwards both arguments to handle and always
 * returns Unit.INSTANCE, while both owner and type getters expose the same handler.
 */
package unnamed;
import kotlin.Unit;

public final class HandlerAdapter extends FunctionAdapterBase implements SuspendFunction2 {
  public final PairHandler handler;

  public HandlerAdapter(PairHandler handler) {
    this.handler = handler;
  }

  @Override
  public final FunctionOwner getHandlerOwner() {
    return this.handler;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    this.handler.handle(p1, p2);
    return Unit.INSTANCE;
  }

  @Override
  public final HeaderKey getHandlerType() {
    return this.handler;
  }
}
