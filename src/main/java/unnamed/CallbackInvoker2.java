/*
 * Captures the arguments of a TimeoutHelper.importSection call and repeats that call whenever it
 * is invoked as a two-argument function. The first argument is used as the Composer, and the
 * result is Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class CallbackInvoker2 implements Function2 {

    public final List items;
    public final boolean enabled;
    public final String label;
    public final Function2 onResult;
    public final Action onCancel;
    public final Callback onError;
    public final Callback onDone;

    public CallbackInvoker2(List items, boolean enabled, String label, Function2 onResult, Action onCancel, Callback onError, Callback onDone, int flags) {
        this.items = items;
        this.enabled = enabled;
         this.label = label;
         this.onResult = onResult;
         this.onCancel = onCancel;
         this.onError = onError;
         this.onDone = onDone;
  }


    @Override
    public final Object invoke(Object receiver, Object marker) {
        // The first argument must be a Composer and the second an Integer, or a ClassCastException
        // is thrown; a null second argument throws NullPointerException from getClass.
        Composer composer = (Composer) receiver;
        ((Integer)marker).getClass();
         // The changed flags always come from the constant 1, never from the incoming marker
         // value.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         TimeoutHelper.importSection(items, enabled, label, onResult, onCancel, onError, onDone, composer, changed);
        return Unit.INSTANCE;
  }

}
