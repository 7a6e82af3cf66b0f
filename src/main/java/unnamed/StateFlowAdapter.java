/*
 * Composition local with two modes, fixed by the constructor. Kind 0 wraps a compute function in a
 * ComputedHolder and serves that as its value holder. Kind 1 keeps the superclass holder and
 * attaches a default ValuePolicy to each ProvidedValue.
 */
package unnamed;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;
import kotlin.jvm.functions.Function1;

public final class StateFlowAdapter extends ProvidableLocal {
  public final int kind;
  public final Object delegate;

  public StateFlowAdapter(Function1 compute) {
    super(new IndexedFactory(18));
    kind = 0;
    this.delegate = new ComputedHolder(compute);
  }

  public StateFlowAdapter(InvokableReference factory) {
    super(factory);
    kind = 1;
    this.delegate = PolicyDefaults.DEFAULT;
  }

  @Override
  public final ProvidedValue provide(Object value) {
    switch (kind) {
    default:
      // Any kind other than 0 passes delegate cast to ValuePolicy. The third argument is true only
      // when value is null.
      return new ProvidedValue(this, value, value == null, (ValuePolicy) this.delegate, null, null, true);
    case 0:
      return new ProvidedValue(this, value, value == null, null, null, null, true);
    }
  }

  @Override
  public ValueHolder valueHolder() {
    switch (kind) {
    default:
      return super.valueHolder();
    case 0:
      return (ComputedHolder) this.delegate;
    }
  }
}
