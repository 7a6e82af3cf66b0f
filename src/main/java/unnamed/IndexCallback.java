/*
 * Callback that writes an int taken from its argument into a MutableIntState: mode 0 uses an
 * Integer as is, and any other mode uses the upper half of an IntSize's packed value.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

import com.beldazo.wristotle.MainActivity;

public final class IndexCallback implements Callback {
  public final int mode;
  public final MutableIntState listener;

  public IndexCallback(MutableIntState listener, int i) {
    this.mode = i;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.mode) {
      case 0:
        int page = ((Integer) obj).intValue();
        int i = MainActivity.pageCount;
        Unit result = Unit.INSTANCE;
        this.listener.setIntValue(page);
        return result;
      default:
        long packedValue = ((IntSize) obj).packedSize;
        // the upper 32 bits hold the width
        int pageIndex = (int) (packedValue >> 32);
        Unit result2 = Unit.INSTANCE;
        this.listener.setIntValue(pageIndex);
        return result2;
    }
  }
}
